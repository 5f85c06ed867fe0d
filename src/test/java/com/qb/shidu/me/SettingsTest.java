/*
 * Opens SettingActivity from the Me tab of a logged-in user and checks its rows: clearing the
 * cache, the screens for about and change-password, logging out, and the feedback screen behind
 * the report row. Logging out finishes the settings screen. The resumed Me tab then shows the
 * logged-out header and a zero balance. The feedback test records the server's report count before
 * sending. The new report is then found by index, whatever reports were already stored.
 */
package com.qb.shidu.me;

import android.widget.EditText;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.StubServer;
import com.qb.shidu.ui.activity.AboutUsActivity;
import com.qb.shidu.ui.activity.FeedbackActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.ResetPWDActivity;
import com.qb.shidu.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.qb.shidu.me.MeScreens.click;
import static com.qb.shidu.me.MeScreens.follow;
import static com.qb.shidu.me.MeScreens.started;
import static com.qb.shidu.me.MeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 5 and 6: the settings rows reached from the Me tab, and the report sent from there. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsShowTheCacheOpenAboutAndPasswordAndLoggingOutEmptiesTheMeTab() {
        TestSupport.loginAs(MeScreens.newUser(), "123456");
        ActivityController<MainActivity> main = MeScreens.startOnMeTab();
        click(main.get(), R.id.layout_setting);
        SettingActivity setting = follow(main.get(), SettingActivity.class);
        // Only the unit suffix is checked, since the size before clearing depends on what was
        // cached earlier.
        assertTrue(text(setting, R.id.txt_cache_size).endsWith("B"));
        click(setting, R.id.layout_clear_cache);
        assertEquals("0B", text(setting, R.id.txt_cache_size));
        click(setting, R.id.layout_about_us);
        started(setting, AboutUsActivity.class);
        click(setting, R.id.layout_change_pwd);
        started(setting, ResetPWDActivity.class);

        // Logout comes last because it ends the session the other rows were opened with.
        click(setting, R.id.layout_logout);
        assertTrue(setting.isFinishing());
        // The Me tab is paused and resumed so it redraws from the emptied login state before the
        // header is read.
        main.pause().resume();
        assertEquals("未登录", text(main.get(), R.id.txt_nickname));
        assertEquals("0.00", text(main.get(), R.id.tv_money));
    }

    @Test
    public void anEmptyReportIsRefusedAndAWrittenOneReachesTheServer() {
        StubServer server = TestSupport.server();
        TestSupport.loginAs(MeScreens.newUser(), "123456");
        MainActivity main = MeScreens.startOnMeTab().get();
        click(main, R.id.layout_setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, R.id.layout_my_report);
        FeedbackActivity feedback = follow(setting, FeedbackActivity.class);
        int before = server.feedback().size();

        // An empty report is refused with a toast. The screen stays open and the server's count
        // does not move.
        click(feedback, R.id.btn_report);
        TestSupport.idleUntil("the refusal", () -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        assertEquals(before, server.feedback().size());

        ((EditText) feedback.findViewById(R.id.edit_report)).setText("第5章图片加载不出来");
        click(feedback, R.id.btn_report);
        TestSupport.idleUntil("the report", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The written report must be stored right after the ones counted before, at index before.
        assertEquals("第5章图片加载不出来", server.feedback().get(before));
    }
}
