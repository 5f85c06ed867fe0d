package com.qb.shidu.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.DetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Opening the book screens the way the app does, for the tests of this package. */
final class Screens {

    /** The screens a test opened, to be closed after it as the user leaves them. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /**
     * setup runs create, start and resume. Adding at index 0 keeps the newest screen first for
     * closeAll.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(0, controller);
        return controller.get();
    }

    /** Leaves every opened screen, newest first (pause releases the video, destroy unregisters). */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        // Runs what pause and destroy posted, so it does not spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * DetailActivity as the recommendation and store tabs start it, once its details have loaded.
     * The device is on Wi-Fi, so a trailer starts without the player's mobile-data prompt.
     */
    static DetailActivity detail(int contentId) {
        TestSupport.server();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("content_id", contentId);
        DetailActivity activity = open(DetailActivity.class, intent);
        // The details count as loaded once the book name is not empty.
        TestSupport.idleUntil("the book's details", () -> text(activity, R.id.book_name).length() > 0);
        return activity;
    }

    /** Starts the activity the given one started last, with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent out of the queue, so each start can be opened
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with "got null" when nothing was started.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return open(type, intent);
    }

    /**
     * A tap, then the main looper runs: ButterKnife's click guard is let go again only by a task
     * posted there, and it holds for every later screen until then.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown rows of a list. */
    static List<View> rows(RecyclerView recycler) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            out.add(recycler.getChildAt(i));
        }
        return out;
    }

    /** The text of one view in each shown row that has it. */
    static List<String> column(RecyclerView recycler, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(recycler)) {
            View v = row.findViewById(id);
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }
}
