/*
 * Shared helpers for the home tests. start() brings MainActivity past its splash, and tab()
 * switches tabs by clicking a tab button and returns the matching fragment. tap() sends a real
 * down/up pair into a RecyclerView, network() switches the shadow connectivity state, and texts()
 * and withText() search the view tree. Callers usually call start() and then tab(). network(false)
 * may come before start() so that the first loads find no connection.
 */
package com.qb.shidu.home;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the home tests share: the app started from its launcher, taps on list rows, the network switch. */
final class Home {
    private Home() {
    }

    /** The main screen after the splash, with the stand-in server running. */
    static ActivityController<MainActivity> start() {
        // Called before the activity is built, because setup() already runs onCreate and onResume,
        // where the screen's first requests can go out.
        TestSupport.server();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Returns only once the splash layout is GONE, so callers can click the tabs underneath
        // it.
        TestSupport.idleUntil("the splash to end", () -> activity.findViewById(R.id.fl_splash).getVisibility() == View.GONE);
        return controller;
    }

    /** The tab's fragment, once MainActivity has shown it. */
    static <T extends Fragment> T tab(MainActivity activity, int tabId, Class<T> type) {
        activity.findViewById(tabId).performClick();
        // The condition is always true, so the call is there only for its idling. The fragment the
        // click shows must be in the manager before the loop below reads it.
        TestSupport.idleUntil("the tab", () -> true);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test instead of returning null when no fragment of that type is present.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** A finger tap on a view inside a RecyclerView row, as the list's touch listeners see it. */
    static void tap(RecyclerView list, View view) {
        Rect rect = new Rect();
        // getDrawingRect gives the view's bounds in its own coordinates. The next line shifts them
        // into the list's coordinates, so both events land on the view's centre as the list sees
        // it.
        view.getDrawingRect(rect);
        list.offsetDescendantRectToMyCoords(view, rect);
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        // The up event comes 50 ms after the down event at the same point, which reads as a tap
        // rather than a drag or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        TestSupport.idleUntil("the tap", () -> true);
    }

    static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how ConnectivityManager reports no connection. When connected,
        // the network is Wi-Fi in the CONNECTED state.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        TestSupport.visibleTexts(root, out);
        return out;
    }

    /** The text views under root showing exactly this text. */
    static View withText(View root, String text) {
        // isShown excludes views hidden themselves or through an ancestor. The search is
        // depth-first, so the first match in child order wins, and it returns null when nothing
        // matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
