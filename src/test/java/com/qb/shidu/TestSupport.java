package com.qb.shidu;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.LoginBody;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.stub.StubServer;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server on the address the app's settings name, and a wait
 * that runs the main looper while the app talks to it.
 */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Synchronized because the static server is checked and replaced here.
     */
    public static synchronized StubServer server() {
        // ButterKnife's click debounce is a static flag that a test ending right after a click
        // leaves off for the next test class: turn it back on.
        try {
            // Reflection on ButterKnife's private field; a rename there ends every test with
            // IllegalStateException.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Another sandbox's test class may have stopped this one and started its own since.
        if (server == null || System.getProperties().get(StubServer.class.getName()) != server) {
            try (InputStream in = new FileInputStream("src/main/assets/shidu.properties")) {
                Properties properties = new Properties();
                properties.load(in);
                // A test class run in another Robolectric sandbox may hold the port with its own copy
                // of the server class: stop that one first.
                Object other = System.getProperties().get(StubServer.class.getName());
                if (other != null) {
                    // Called by reflection, since that object's class comes from another class
                    // loader and a cast to this StubServer would fail.
                    other.getClass().getMethod("stop").invoke(other);
                }
                // The port is read from server_url in the app's own settings, so the app's
                // requests reach this server; a URL without a port gives -1.
                server = StubServer.start(java.net.URI.create(properties.getProperty("server_url")).getPort());
                System.getProperties().put(StubServer.class.getName(), server);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Logs the user in through the app's own ApiService and caches the answer as the login screen
     * does, for tests whose job starts from a logged-in user.
     */
    public static UserInfo loginAs(String phone, String password) {
        server();
        LoginBody body = new LoginBody();
        body.setMobile(phone);
        body.setPassword(password);
        // blockingFirst waits on the test thread for the answer and throws if the request fails.
        BaseBean<UserInfo> answer = ((ShiduApplication) RuntimeEnvironment.getApplication())
                .getAppComponent().getApiService().login(body).blockingFirst();
        ACacheUtil.putUserInfo(answer.getData());
        ACacheUtil.putPhone(phone);
        return answer.getData();
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
    public static void idleUntil(String what, BooleanSupplier condition) {
        // A wall-clock deadline, because idleFor moves the looper clock on by 50 ms a round
        // regardless of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Moving the looper clock lets delayed posts such as countdowns come due; the short
            // sleep gives the server and network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs whatever the last round left queued once the condition holds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under root, in layout order. */
    public static void visibleTexts(View root, List<String> out) {
        // isShown is false if this view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!root.isShown()) {
            return;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
    }
}
