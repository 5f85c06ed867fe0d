/*
 * Drives LoginActivity through AccountScreens and checks both what the screen shows and what
 * reaches the StubServer and the ACacheUtil cache. Each case opens a fresh login screen once the
 * previous one has finished or already taken a tap, types into fields, and waits with
 * TestSupport.idleUntil wherever the answer comes from the server rather than from an on-screen
 * check. The last case builds a release-style ApiService straight from HttpModule to check its
 * transport rule.
 */
package com.qb.shidu.account;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.request.LoginBody;
import com.qb.shidu.di.module.HttpModule;
import com.qb.shidu.stub.StubServer;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.RegisterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.UnknownServiceException;
import java.util.ArrayList;
import java.util.List;

import static com.qb.shidu.account.AccountScreens.click;
import static com.qb.shidu.account.AccountScreens.open;
import static com.qb.shidu.account.AccountScreens.toast;
import static com.qb.shidu.account.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 5: log in with phone and password, or with WeChat / Weibo; and the rules of the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Collects the EventBus messages posted while it is registered. */
    public static class Events {
        /**
         * Filled on the posting thread, since the subscriber uses EventBus's default thread mode;
         * it keeps only each event's message text.
         */
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(BaseEvent event) {
            seen.add(event.getMessgae());
        }
    }

    @Test
    public void passwordLoginCachesTheUserPostsLoginSuccessAndCloses() {
        StubServer server = TestSupport.server();
        Events events = new Events();
        // Registered before the screen opens so the success event is caught; unregistering right
        // after the finish keeps later posts out of the list checked below.
        EventBus.getDefault().register(events);
        LoginActivity login = open(LoginActivity.class);

        type(login, R.id.edit_phone, "13800000000");
        // The login button stays disabled until both fields have text, so it is checked once with
        // only the phone typed and again after the password.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.edit_password, "123456");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);

        // The login answer arrives asynchronously; the screen finishing marks the end of that
        // path, after which the cached values are read.
        TestSupport.idleUntil("login to finish", login::isFinishing);
        EventBus.getDefault().unregister(events);
        assertEquals("登录成功", toast());
        assertEquals("[login_success]", events.seen.toString());
        // The account is not registered here, so the server must already know it; the cached
        // session id is checked against the server's open sessions rather than by its value.
        assertTrue(server.isSessionOpen(ACacheUtil.getSessoinid()));
        assertEquals("13800000000", ACacheUtil.getPhone());
        assertEquals("1", ACacheUtil.getFirstFlag());
        assertEquals(20.0, ACacheUtil.getMoney(), 0.001);
    }

    @Test
    public void weixinAndWeiboSignInRunTheAppsThirdLoginAndQqIsNotYetThere() {
        StubServer server = TestSupport.server();
        LoginActivity login = open(LoginActivity.class);
        // This branch answers with a toast at once, so no wait is needed.
        click(login, R.id.img_qq);
        assertEquals("QQ登录尚未接入，敬请期待", toast());

        click(login, R.id.img_weixin);
        TestSupport.idleUntil("WeChat login", login::isFinishing);
        assertTrue(server.isSessionOpen(ACacheUtil.getSessoinid()));
        assertTrue(ACacheUtil.getNickname().startsWith("weixin_"));
        // Counted after the first weixin login so the weibo login can be shown to add exactly one
        // user and the repeated weixin login none.
        int users = server.userCount();

        // A finished screen takes no more taps, so each login uses a new one.
        LoginActivity again = open(LoginActivity.class);
        click(again, R.id.img_weibo);
        TestSupport.idleUntil("Weibo login", again::isFinishing);
        assertTrue(ACacheUtil.getNickname().startsWith("sina_"));
        assertEquals(users + 1, server.userCount());

        // the same WeChat identity comes back to the same user
        LoginActivity third = open(LoginActivity.class);
        click(third, R.id.img_weixin);
        TestSupport.idleUntil("WeChat login again", third::isFinishing);
        assertEquals(users + 1, server.userCount());
    }

    @Test
    public void badInputIsRefusedOnScreenAndServerErrorsAreShown() {
        LoginActivity login = open(LoginActivity.class);
        // Seven digits fail the on-screen phone check, so the toast is there right after the click
        // with no request sent.
        type(login, R.id.edit_phone, "1380000");
        type(login, R.id.edit_password, "123456");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", toast());

        // a second tap within a second is dropped (throttleFirst), so the next case uses a new screen
        LoginActivity again = open(LoginActivity.class);
        type(again, R.id.edit_phone, "13800000000");
        // A 13-character password fails the on-screen length check; nothing is logged in, so no
        // session id is cached.
        type(again, R.id.edit_password, "1234567890123");
        click(again, R.id.btn_login);
        assertEquals("密码错误，请输入6-12位密码", toast());
        assertNull(ACacheUtil.getSessoinid());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndAnUnknownPhoneGoesToRegister() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edit_phone, "13800000000");
        type(login, R.id.edit_password, "654321");
        click(login, R.id.btn_login);
        // This refusal comes from the server, so the test waits for the toast instead of reading
        // it at once.
        AccountScreens.waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(ACacheUtil.getSessoinid());

        LoginActivity other = open(LoginActivity.class);
        // newPhone gives a number no test has registered, which the server reports as unknown.
        type(other, R.id.edit_phone, AccountScreens.newPhone());
        type(other, R.id.edit_password, "123456");
        click(other, R.id.btn_login);
        AccountScreens.waitForToast("该手机号未注册，请先注册");
        // Passing null reads the next activity the application started, not one started by the
        // login screen.
        AccountScreens.follow(null, RegisterActivity.class);
    }

    @Test
    public void aReleaseBuildSendsNoLoginOverPlainHttp() {
        TestSupport.server();
        HttpModule http = new HttpModule();
        // no settings to read (null), so the client of a release build; the server address stays http://
        ApiService release = http.provideApiService(http.provideRetrofit(http.provideOkHttpClient(null),
                (ShiduApplication) RuntimeEnvironment.getApplication()));
        LoginBody body = new LoginBody();
        body.setMobile("13800000000");
        body.setPassword("123456");
        RuntimeException refused = assertThrows(RuntimeException.class, () -> release.login(body).blockingFirst());
        assertTrue(refused.getCause() instanceof UnknownServiceException);
    }
}
