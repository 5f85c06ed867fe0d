/*
 * Covers the two password paths end to end: recovery from the login screen's forget link with an
 * SMS code, and change from Settings for a logged-in user. Each test registers a fresh user
 * through AccountScreens.registerUser, drives the screens with typed text and clicks, and checks
 * the password the StubServer ends up holding, so success is judged on the server rather than on
 * the screen.
 */
package com.qb.shidu.account;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.StubServer;
import com.qb.shidu.ui.activity.GetbackPWDActivity;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.ResetPWDActivity;
import com.qb.shidu.ui.activity.SettingActivity;
import com.qb.shidu.ui.activity.WebViewUsemoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.qb.shidu.account.AccountScreens.click;
import static com.qb.shidu.account.AccountScreens.follow;
import static com.qb.shidu.account.AccountScreens.leave;
import static com.qb.shidu.account.AccountScreens.open;
import static com.qb.shidu.account.AccountScreens.toast;
import static com.qb.shidu.account.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: recover the password with an SMS code (and read the agreement), change it from Settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void recoverThePasswordWithAnSmsCode() {
        StubServer server = TestSupport.server();
        // A fresh number per test keeps these password changes away from accounts other tests log
        // in with.
        String phone = AccountScreens.registerUser("old123");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.txt_forget);
        GetbackPWDActivity getback = follow(login, GetbackPWDActivity.class);

        TextView agreement = getback.findViewById(R.id.txt_register);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        WebViewUsemoreActivity web = follow(getback, WebViewUsemoreActivity.class);
        // The URL is built from the server's port, so the agreement is loaded from the StubServer
        // rather than from a fixed host.
        assertEquals("http://127.0.0.1:" + TestSupport.server().port() + "/agreement/agreement.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.txt_activity_title)).getText().toString());

        type(getback, R.id.edit_phone, phone);
        click(getback, R.id.txt_send_msg);
        // The countdown text appears at once on the click, before the server has issued a code, so
        // the code itself is awaited next.
        assertEquals("60秒后重新获取", ((TextView) getback.findViewById(R.id.txt_send_msg)).getText().toString());
        TestSupport.idleUntil("the SMS code", () -> server.lastSmsCode(phone) != null);
        // The code is read back from the server, the only place it exists in these tests.
        type(getback, R.id.edit_verify, server.lastSmsCode(phone));
        type(getback, R.id.edit_password, "new4567");
        click(getback, R.id.btn_register);

        TestSupport.idleUntil("the reset", getback::isFinishing);
        assertEquals("new4567", server.user(phone).get("password"));
        leave(getback);   // its SMS countdown stops with it, not in a later test
    }

    @Test
    public void changeThePasswordFromSettings() {
        StubServer server = TestSupport.server();
        String phone = AccountScreens.registerUser("old123");
        // loginAs caches a session as the login screen would, since changing a password needs one.
        TestSupport.loginAs(phone, "old123");
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.layout_change_pwd);
        ResetPWDActivity reset = follow(setting, ResetPWDActivity.class);

        type(reset, R.id.edit_old_pwd, "old123");
        type(reset, R.id.edit_new_pwd, "new4567");
        type(reset, R.id.edit_confirm_pwd, "new4567");
        click(reset, R.id.btn_update);

        TestSupport.idleUntil("the change", reset::isFinishing);
        assertEquals("new4567", server.user(phone).get("password"));
    }

    @Test
    public void changeRulesShortOrUnmatchedPasswordsAndAWrongOldPasswordAreRefused() {
        StubServer server = TestSupport.server();
        String phone = AccountScreens.registerUser("old123");
        TestSupport.loginAs(phone, "old123");
        ResetPWDActivity reset = open(ResetPWDActivity.class);

        // A three-character old password fails the on-screen length check first.
        type(reset, R.id.edit_old_pwd, "old");
        type(reset, R.id.edit_new_pwd, "new4567");
        type(reset, R.id.edit_confirm_pwd, "new4567");
        click(reset, R.id.btn_update);
        assertEquals("密码需为6-12位", toast());

        // Only the old and confirm fields change below; the new password stays new4567, so
        // new45678 differs from it by one character.
        type(reset, R.id.edit_old_pwd, "old123");
        type(reset, R.id.edit_confirm_pwd, "new45678");
        click(reset, R.id.btn_update);
        assertEquals("两次输入的新密码不一致", toast());

        // A seven-character old password passes the length check and the confirm field matches
        // again, so this request reaches the server, whose refusal is awaited and leaves the
        // stored password unchanged.
        type(reset, R.id.edit_old_pwd, "wrong99");
        type(reset, R.id.edit_confirm_pwd, "new4567");
        click(reset, R.id.btn_update);
        AccountScreens.waitForToast("原密码错误");
        assertFalse(reset.isFinishing());
        assertEquals("old123", server.user(phone).get("password"));
    }
}
