package com.qb.shidu.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.qb.shidu.TestSupport;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.request.RegisterBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: opening screens as the app opens them, typing, and fresh users. */
final class AccountScreens {
    private static final AtomicInteger NEXT_PHONE = new AtomicInteger();
    /**
     * Keeps each opened screen's controller so leave can drive its lifecycle; entries stay until
     * leave is called.
     */
    private static final Map<Activity, ActivityController<?>> SCREENS = new HashMap<>();

    private AccountScreens() {
    }

    /** Opens the screen with the plain intent the app uses (gotoActivity / new Intent(ctx, cls)). */
    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        TestSupport.server();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        SCREENS.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves the screen as the system does once it is finished or left: it is paused, stopped and destroyed. */
    static void leave(Activity activity) {
        // remove returns null for a screen not opened through open, or left twice, and the call
        // then throws NullPointerException.
        SCREENS.remove(activity).pause().stop().destroy();
    }

    /** Opens the screen the given activity (or, for null, the application) started last, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once; null reads starts made from the application context.
        Intent next = from == null
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Opens with the started intent itself, so its extras reach the new screen.
        return open(cls, next);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Lets text watchers and their posted work run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        TestSupport.idleUntil("toast " + text, () -> text.equals(toast()));
    }

    /** A phone number no other test uses. */
    static String newPhone() {
        // Eleven digits: the first call gives "13610000001"; past 9,999,999 calls the number would
        // grow longer.
        return String.format("1361%07d", NEXT_PHONE.incrementAndGet());
    }

    /** Registers a user on the stand-in server through the app's ApiService (code taken from the server). */
    static String registerUser(String password) {
        String phone = newPhone();
        ApiService api = ((ShiduApplication) RuntimeEnvironment.getApplication()).getAppComponent().getApiService();
        TestSupport.server();
        api.getSmsCode(phone).blockingFirst();
        RegisterBody body = new RegisterBody();
        body.setMobile(phone);
        // The code is read from the server, so it is the one just sent.
        body.setSmsCode(TestSupport.server().lastSmsCode(phone));
        body.setPassword(password);
        api.register(body).blockingFirst();
        return phone;
    }
}
