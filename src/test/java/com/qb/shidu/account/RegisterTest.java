/*
 * Registers through the screens the app itself chains: the login screen's link, the register
 * screen, then the login screen it returns to. Codes are read back from the StubServer once it has
 * issued them, so the tests never guess one; the last case calls StringStyleUtil alone to check
 * that every occurrence of the link text becomes a clickable span.
 */
package com.qb.shidu.account;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringStyleUtil;
import com.qb.shidu.stub.StubServer;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.qb.shidu.account.AccountScreens.click;
import static com.qb.shidu.account.AccountScreens.follow;
import static com.qb.shidu.account.AccountScreens.leave;
import static com.qb.shidu.account.AccountScreens.open;
import static com.qb.shidu.account.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: register with an SMS code, from Login's "register" link, then log in as the new user. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        StubServer server = TestSupport.server();
        String phone = AccountScreens.newPhone();
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.txt_register);
        // The link finishes the login screen at once, before the register screen is followed.
        assertTrue(login.isFinishing());
        RegisterActivity register = follow(login, RegisterActivity.class);

        type(register, R.id.edit_phone, phone);
        click(register, R.id.txt_send_msg);
        TextView sendMsg = register.findViewById(R.id.txt_send_msg);
        // Disabled and showing the countdown right after the click, before any code exists on the
        // server.
        assertFalse(sendMsg.isEnabled());
        assertEquals("60秒后重新获取", sendMsg.getText().toString());
        TestSupport.idleUntil("the SMS code", () -> server.lastSmsCode(phone) != null);

        type(register, R.id.edit_verify, server.lastSmsCode(phone));
        type(register, R.id.edit_password, "abc12345");
        click(register, R.id.btn_register);
        TestSupport.idleUntil("registration", register::isFinishing);
        assertEquals("注册成功，请登录", AccountScreens.toast());
        // The server holds the password exactly as typed, which confirms the account was created.
        assertEquals("abc12345", server.user(phone).get("password"));

        // The register screen starts the login screen itself on success, so it is followed from
        // there.
        LoginActivity again = follow(register, LoginActivity.class);
        type(again, R.id.edit_phone, phone);
        type(again, R.id.edit_password, "abc12345");
        click(again, R.id.btn_login);
        TestSupport.idleUntil("login", again::isFinishing);
        assertTrue(server.isSessionOpen(ACacheUtil.getSessoinid()));
        leave(register);   // its SMS countdown stops with it, not in a later test
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        StubServer server = TestSupport.server();
        String phone = AccountScreens.newPhone();
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.edit_phone, phone);
        click(register, R.id.txt_send_msg);
        TestSupport.idleUntil("the SMS code", () -> server.lastSmsCode(phone) != null);

        // Choosing between two fixed codes ensures a mismatch: an issued 000000 gets 111111,
        // anything else gets 000000.
        String wrong = server.lastSmsCode(phone).equals("000000") ? "111111" : "000000";
        type(register, R.id.edit_verify, wrong);
        type(register, R.id.edit_password, "abc12345");
        click(register, R.id.btn_register);
        AccountScreens.waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        // A refused code creates no account at all.
        assertNull(server.user(phone));
        leave(register);   // its SMS countdown stops with it, not in a later test
    }

    @Test
    public void everyMatchOfTheLinkTextOpensTheLink() {
        // A one-element array so the anonymous class can count into it.
        int[] clicks = {0};
        ClickableSpan link = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clicks[0]++;
            }
        };
        // The link text appears twice in the sentence, so two spans are expected, both calling the
        // same link.
        SpannableString text = StringStyleUtil.matcherSearchTitle(link, "阅读《用户协议》，注册即表示同意《用户协议》", "《用户协议》");
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // The counting span ignores its view argument, so null is enough here.
            span.onClick(null);
        }
        assertEquals(2, clicks[0]);
    }
}
