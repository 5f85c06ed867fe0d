/*
 * Drives app start under Robolectric against the StubServer that TestSupport.server() brings up.
 * One test follows the launcher intent to MainActivity, waits until the device-info id the app
 * stores matches a record on the server, then waits for the splash to close onto the recommended
 * tab. The other holds the io-scheduler requests until the skip button has closed the splash, then
 * lets them answer late and checks that nothing breaks.
 */
package com.qb.shidu;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.qb.shidu.common.util.SPUtil;
import com.qb.shidu.stub.StubServer;
import com.qb.shidu.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherPostsDeviceInfoThenShowsTheTabs() {
        StubServer server = TestSupport.server();
        // Resolving the intent through the package manager checks the manifest's launcher entry
        // rather than naming the activity directly.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.qb.shidu");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // The id is stored only after the server answers, so the main looper is idled until SPUtil
        // returns something other than its default.
        TestSupport.idleUntil("device_info stored", () -> !"".equals(SPUtil.get(activity, "device_info", "")));
        // The stored value is the record id as a string; parseInt fails the test if it is anything
        // else.
        int id = Integer.parseInt((String) SPUtil.get(activity, "device_info", ""));
        assertNotNull(server.deviceInfo(id));

        TestSupport.idleUntil("the splash to end", () -> activity.findViewById(R.id.fl_splash).getVisibility() == View.GONE);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_recom)).isChecked());
    }

    @Test
    public void skipTappedBeforeTheAdAnswersLeavesTheMainScreenUp() {
        TestSupport.server();
        // The requests wait on this scheduler until the skip is tapped.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // What would end the app: an answer's callback that throws on the main thread.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.txt_skip).performClick();
            // Idling runs the click's main-thread work; the io scheduler has not moved, so no
            // request has answered yet.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, activity.findViewById(R.id.fl_splash).getVisibility());

            io.triggerActions();   // ad/getAd answers now, to a splash that is gone
            // The answers are posted back to the main thread, so it is idled again before the
            // screen is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((RadioButton) activity.findViewById(R.id.rb_recom)).isChecked());
            assertFalse(activity.isFinishing());
            // An empty list shows the late answer raised nothing that reached RxJava's global
            // error handler.
            assertEquals(Collections.emptyList(), errors);
        } finally {
            // Resets RxJava's global hooks, which would otherwise carry the paused scheduler and
            // the collecting error handler into later tests.
            RxJavaPlugins.reset();
        }
    }
}
