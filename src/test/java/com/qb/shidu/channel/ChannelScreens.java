package com.qb.shidu.channel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** What the channel tests share: the app opened on its channel tab, and taps on list rows. */
final class ChannelScreens {
    private ChannelScreens() {
    }

    /** Starts the app as its launcher does and checks the channel tab once the splash is over. */
    static MainActivity openChannelTab() {
        // The test server is brought up before the activity sends its first requests.
        TestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The channel tab button is clicked only after the splash has gone.
        TestSupport.idleUntil("the splash to end", () -> activity.findViewById(R.id.fl_splash).getVisibility() == View.GONE);
        activity.findViewById(R.id.rb_channel).performClick();
        // The pager exists only once the channel tab's view has been made.
        TestSupport.idleUntil("the channel pager", () -> activity.findViewById(R.id.viewpager) != null);
        return activity;
    }

    static ViewPager pager(Activity activity) {
        return activity.findViewById(R.id.viewpager);
    }

    /** The view of the channel pager's page of the given class. */
    static View page(MainActivity activity, Class<? extends Fragment> type) {
        // The channel pages are child fragments of the main activity's tab fragments, so two
        // levels are searched. The first match wins.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A finger tap on a view inside a RecyclerView row, as BRVAH's child-click listener sees it. */
    static void tap(View view) {
        View parent = view;
        // The view must sit inside a RecyclerView; this walk up its parents has no other stop.
        while (!(parent instanceof RecyclerView)) {
            parent = (View) parent.getParent();
        }
        RecyclerView list = (RecyclerView) parent;
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        // The view's rect is moved into list coordinates, so the touch lands at the child's centre
        // and goes through the list's own touch handling.
        list.offsetDescendantRectToMyCoords(view, rect);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
    }

    static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns, so repeated calls give the activities in start
        // order, or null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
