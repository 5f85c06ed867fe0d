package com.qb.shidu.find;

import android.content.Intent;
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
import com.qb.shidu.ui.activity.SpecialDetailActivity;
import com.qb.shidu.ui.fragment.FindFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the find tests share: the app opened on one of its tabs, the find tab's top card, and a
 * special's screen opened as the recommendation tab's special cards open it.
 */
final class FindScreens {
    private FindScreens() {
    }

    /** Starts the app as its launcher does and checks the tab with that id once the splash is over. */
    static MainActivity openTab(int tabId) {
        TestSupport.server();
        // No intent, as the launcher starts it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil("the splash to end", () -> activity.findViewById(R.id.fl_splash).getVisibility() == View.GONE);
        activity.findViewById(tabId).performClick();
        return activity;
    }

    /** The view of the tab fragment of that class (other tabs may use the same ids), or null. */
    static View tab(MainActivity activity, Class<? extends Fragment> type) {
        // The first fragment of that class. Null if it is not added yet or has no view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The front card of the find tab's stack (drawn last), or null while the stack is empty. */
    static View topCard(MainActivity activity) {
        View tab = tab(activity, FindFragment.class);
        ViewGroup cards = tab == null ? null : tab.findViewById(R.id.book_cards);
        // The last child is drawn on top, so it is the front card.
        return cards == null || cards.getChildCount() == 0 ? null : cards.getChildAt(cards.getChildCount() - 1);
    }

    static String topTitle(MainActivity activity) {
        View card = topCard(activity);
        return card == null ? null : ((TextView) card.findViewById(R.id.txt_book_title)).getText().toString();
    }

    /** Opens the special with that id (extra special_id) and waits for its rows. */
    static ActivityController<SpecialDetailActivity> openSpecial(int specialId) {
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialDetailActivity.class).putExtra("special_id", specialId);
        ActivityController<SpecialDetailActivity> controller = Robolectric.buildActivity(SpecialDetailActivity.class, intent).setup();
        RecyclerView rows = controller.get().findViewById(R.id.recycler);
        // Waits for at least two rows to show.
        TestSupport.idleUntil("the special's rows", () -> rows.getChildCount() > 1);
        return controller;
    }

    /** On Wi-Fi: the video player starts without first asking about mobile data. */
    static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** A finger tap on a view inside a RecyclerView row, as BRVAH's child-click listener sees it. */
    static void tap(View view) {
        View parent = view;
        // The view must sit inside a RecyclerView; otherwise the walk leaves the view tree and the
        // cast fails.
        while (!(parent instanceof RecyclerView)) {
            parent = (View) parent.getParent();
        }
        tap((RecyclerView) parent, view);
    }

    /** A finger tap where that view sits on the screen, dispatched to the container that holds it. */
    static void tap(ViewGroup list, View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        // The view's rect in the list's coordinates; the tap lands at its centre.
        list.offsetDescendantRectToMyCoords(view, rect);
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up comes 50 ms after it. Dispatching from the
        // list means whatever lies on top at that point gets the touch.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
    }
}
