package com.qb.shidu.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.request.LoginBody;
import com.qb.shidu.data.bean.request.RegisterBody;
import com.qb.shidu.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the Me tests share: the app started on its Me tab, screens opened as the app opens them, taps, fresh users. */
final class MeScreens {
    /**
     * Shared by every test in the JVM, so each newUser call gets its own phone; the first one is
     * 13710000001.
     */
    private static final AtomicInteger NEXT_PHONE = new AtomicInteger();

    private MeScreens() {
    }

    /** Starts the app from its launcher activity, waits for the splash to end and opens the Me tab with its user. */
    static ActivityController<MainActivity> startOnMeTab() {
        // The server is fetched before the activity is built, so calls made during setup find it.
        TestSupport.server();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The Me tab is clicked only once the splash view is GONE.
        TestSupport.idleUntil("the main screen", () -> main.get().findViewById(R.id.fl_splash).getVisibility() == View.GONE);
        click(main.get(), R.id.rb_me);
        // logged in, the name shows once the balance call has landed; a later answer would cache the user again
        TestSupport.idleUntil("the Me tab", () -> !text(main.get(), R.id.txt_nickname).isEmpty());
        return main;
    }

    /** Opens the screen the given activity started last, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = started(from, cls);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The intent the activity started last, which must be for cls. */
    static Intent started(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so callers can check its effects
        // right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger tap on the middle of the view's shown part, sent to the list that holds it. */
    static void tap(View list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Clamped to the list's width, so a row wider than the list, or partly off its left edge,
        // is tapped inside its shown part. Example: a row at x -20 with width 400 in a list 360
        // wide gives left 0, right 360, x 180.
        int left = Math.max(0, at[0] - origin[0]);
        int right = Math.min(list.getWidth(), at[0] - origin[0] + view.getWidth());
        float x = (left + right) / 2f;
        // Only x is clamped; the row is assumed to be fully visible vertically.
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Both events share one down time, and the up comes 50 ms later, so it reads as a tap, not
        // a long press.
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sent to the list, not the row, and in the list's coordinates, so the list's own touch
        // handling decides what was tapped.
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item with this text in the dialog list shown last. */
    static void chooseInDialog(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a ClassCastException unless the latest dialog is a support AlertDialog.
        ListView list = ((AlertDialog) dialog).getListView();
        // Items are matched by String.valueOf, and the first match wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " not in the dialog");
    }

    static ApiService api() {
        TestSupport.server();
        // Uses the app's own ApiService, so these calls go through the same wiring as the screens.
        return ((ShiduApplication) RuntimeEnvironment.getApplication()).getAppComponent().getApiService();
    }

    /** Registers a user no other test uses (password 123456) on the stand-in server; answers the phone. */
    static String newUser() {
        // The counter is zero-padded to seven digits, keeping phones at eleven digits.
        // substring(7) gives the last four digits: 13710000001 gives "0001".
        String phone = String.format("1371%07d", NEXT_PHONE.incrementAndGet());
        api().getSmsCode(phone).blockingFirst();
        RegisterBody body = new RegisterBody();
        body.setMobile(phone);
        body.setSmsCode(TestSupport.server().lastSmsCode(phone));
        body.setPassword("123456");
        api().register(body).blockingFirst();
        return phone;
    }

    /** A session of the user, opened without touching the app's login cache. */
    static String session(String phone) {
        LoginBody body = new LoginBody();
        body.setMobile(phone);
        body.setPassword("123456");
        // Returns only the session id; the app's cached login stays as it was.
        return api().login(body).blockingFirst().getData().getSessionid();
    }
}
