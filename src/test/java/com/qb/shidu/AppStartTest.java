package com.qb.shidu;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.qb.shidu.common.util.SPUtil;
import com.qb.shidu.stub.StubServer;
import com.qb.shidu.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherPostsDeviceInfoThenShowsTheTabs() {
        StubServer server = TestSupport.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.qb.shidu");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        TestSupport.idleUntil("device_info stored", () -> !"".equals(SPUtil.get(activity, "device_info", "")));
        int id = Integer.parseInt((String) SPUtil.get(activity, "device_info", ""));
        assertNotNull(server.deviceInfo(id));

        TestSupport.idleUntil("the splash to end", () -> activity.findViewById(R.id.fl_splash).getVisibility() == View.GONE);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_recom)).isChecked());
    }
}
