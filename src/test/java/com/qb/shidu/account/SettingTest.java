/*
 * Checks the Settings screen's rows for a user logged in through TestSupport.loginAs, and what
 * happens when a request needs a session that was never opened. Logout and cache clearing are
 * checked right after the click, since they finish without the server; the password change and
 * feedback wait on the StubServer's answer, and rows that open other screens are followed through
 * AccountScreens.follow.
 */
package com.qb.shidu.account;

import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.stub.StubServer;
import com.qb.shidu.ui.activity.AboutUsActivity;
import com.qb.shidu.ui.activity.FeedbackActivity;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.ResetPWDActivity;
import com.qb.shidu.ui.activity.SettingActivity;
import com.qb.shidu.ui.activity.WebViewUsemoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static com.qb.shidu.account.AccountScreens.click;
import static com.qb.shidu.account.AccountScreens.follow;
import static com.qb.shidu.account.AccountScreens.open;
import static com.qb.shidu.account.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 6: log out from Settings; a stale session (server 431) leads to Login; the other Settings rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void logoutClearsTheSession() {
        TestSupport.loginAs("13800000000", "123456");
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.layout_logout);
        // Logout ends the screen synchronously and empties both the session id and the cached
        // phone.
        assertTrue(setting.isFinishing());
        assertNull(ACacheUtil.getSessoinid());
        assertNull(ACacheUtil.getPhone());
    }

    @Test
    public void withoutASessionTheServersAnswer431LeadsToLoginAndLoggingInThere() {
        // No loginAs here, so the change request goes out without a session.
        StubServer server = TestSupport.server();
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.layout_change_pwd);
        ResetPWDActivity reset = follow(setting, ResetPWDActivity.class);
        type(reset, R.id.edit_old_pwd, "123456");
        type(reset, R.id.edit_new_pwd, "1234567");
        type(reset, R.id.edit_confirm_pwd, "1234567");
        click(reset, R.id.btn_update);
        AccountScreens.waitForToast("登录已失效，请重新登录");

        // The login screen is started from the application context, so follow reads it from the
        // application.
        LoginActivity login = follow(null, LoginActivity.class);
        type(login, R.id.edit_phone, "13800000000");
        type(login, R.id.edit_password, "123456");
        click(login, R.id.btn_login);
        TestSupport.idleUntil("login", login::isFinishing);
        assertTrue(server.isSessionOpen(ACacheUtil.getSessoinid()));
        // The refused change left the account's password as it was, and logging in with it works.
        assertEquals("123456", server.user("13800000000").get("password"));
    }

    @Test
    public void clearCacheAboutUsAndReportRows() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13900000000", "654321");
        File images = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "images");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "cover.jpg"))) {
            // 2048 zero bytes show as 2.0KB, since 2048 / 1024 = 2.0.
            out.write(new byte[2048]);
        }
        SettingActivity setting = open(SettingActivity.class);
        TextView size = setting.findViewById(R.id.txt_cache_size);
        assertEquals("2.0KB", size.getText().toString());
        click(setting, R.id.layout_clear_cache);
        assertEquals("0B", size.getText().toString());
        // Clearing removes the images directory itself, not just its file, while the cached login
        // stays.
        assertFalse(images.exists());
        assertEquals("13900000000", ACacheUtil.getPhone());

        click(setting, R.id.layout_about_us);
        // The settings screen stays open under the about screen, so its rows can still be clicked
        // afterwards.
        AboutUsActivity about = follow(setting, AboutUsActivity.class);
        click(about, R.id.layout_agreement);
        follow(about, WebViewUsemoreActivity.class);

        click(setting, R.id.layout_my_report);
        FeedbackActivity feedback = follow(setting, FeedbackActivity.class);
        type(feedback, R.id.edit_report, "第3章有错别字");
        click(feedback, R.id.btn_report);
        // The report goes to the server, and the screen closes once it is accepted.
        TestSupport.idleUntil("the report", feedback::isFinishing);
        assertTrue(server.feedback().contains("第3章有错别字"));
    }
}
