/*
 * Tests of the channel tab's first page, ChannelOrderFragment. A logged-in reader of sex 1 sees
 * his channel grid, the all-channels grid, a banner that opens a book and cells that open a
 * channel, and a pull-to-refresh whose circle clears once data returns. Without a network the page
 * shows tips, and their button reloads once the network is back; a pull that meets no network
 * stops the circle. Logged out, a sex picker dialog decides whose channels show, and drag and
 * findProgress build the gesture and find the refresh circle.
 */
package com.qb.shidu.channel;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.ChannelIndexActivity;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.fragment.ChannelOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: picking channels on the channel tab's first page. */
@RunWith(RobolectricTestRunner.class)
public class ChannelOrderTest {

    @Test
    public void maleReaderSeesBannerHisChannelsAndAllChannels() {
        TestSupport.loginAs("13800000000", "123456");   // sex 1
        MainActivity activity = ChannelScreens.openChannelTab();
        View page = ChannelScreens.page(activity, ChannelOrderFragment.class);
        RecyclerView mine = page.findViewById(R.id.grid_channel);
        RecyclerView all = page.findViewById(R.id.grid_all_channel);
        // Three channels for this reader's sex and six in all; both grids must fill before
        // anything below is checked.
        TestSupport.idleUntil("both grids", () -> mine.getChildCount() == 3 && all.getChildCount() == 6);
        assertEquals("男生频道", ((TextView) page.findViewById(R.id.txt_channel_name)).getText().toString());
        // The default block stays hidden once a sex's channels are shown.
        assertFalse(page.findViewById(R.id.layout_default).isShown());
        assertEquals("玄幻修仙", ((TextView) mine.getChildAt(1).findViewById(R.id.txt_channel_name)).getText().toString());

        // the banner of the channel page (type 2): its first book is 凤栖梧桐 (id 3)
        ViewGroup banner = page.findViewById(R.id.banner_layout);
        TestSupport.idleUntil("the banner", banner::isShown);
        ((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent detail = ChannelScreens.nextStarted(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("content_id", 0));

        // The last of six cells, index 5, carries channel id 6.
        all.getChildAt(5).performClick();
        Intent channel = ChannelScreens.nextStarted(activity);
        assertEquals(ChannelIndexActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(6, channel.getIntExtra("channel_id", 0));

        // pull to refresh: the circle shows until the channels are back
        ViewGroup refresh = page.findViewById(R.id.refresh);
        // A drag from y 20 down to 600 inside the refresh layout is the pull that starts a
        // refresh.
        drag(refresh, 20, 600);
        // The circle is looked up among the refresh layout's direct children and must be visible
        // right after the pull.
        ProgressBar circle = findProgress(refresh);
        assertTrue(circle.isShown());
        TestSupport.idleUntil("the refresh to end", () -> !circle.isShown());
    }

    @Test
    public void offlineShowsTipsAndReloadBringsTheChannels() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before it is cleared, so the same info can be put back for
        // the reload.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network info, the page sees itself offline as soon as the tab opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = ChannelScreens.openChannelTab();
        View page = ChannelScreens.page(activity, ChannelOrderFragment.class);
        // No wait here: the tips are already shown when openChannelTab returns.
        assertTrue(page.findViewById(R.id.layout_tips_info).isShown());
        assertEquals(activity.getString(R.string.no_net_tips), ((TextView) page.findViewById(R.id.txt_tips_content)).getText().toString());

        // The network comes back before the tips button is pressed, so the reload can reach the
        // server.
        shadowOf(cm).setActiveNetworkInfo(online);
        page.findViewById(R.id.btn_do).performClick();
        RecyclerView all = page.findViewById(R.id.grid_all_channel);
        TestSupport.idleUntil("all channels", () -> all.getChildCount() == 6);
        assertFalse(page.findViewById(R.id.layout_tips_info).isShown());
        // logged out: no sex known, so the "select your sex" block instead of a sex's channels
        assertTrue(page.findViewById(R.id.txt_select_sex).isShown());
        assertFalse(page.findViewById(R.id.layout_choose).isShown());
    }

    @Test
    public void aPullWithoutNetworkShowsTheTipsAndStopsTheCircle() {
        MainActivity activity = ChannelScreens.openChannelTab();
        View page = ChannelScreens.page(activity, ChannelOrderFragment.class);
        RecyclerView all = page.findViewById(R.id.grid_all_channel);
        TestSupport.idleUntil("all channels", () -> all.getChildCount() == 6);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed only after the first load has filled the grid, so the pull is
        // what meets the missing network.
        shadowOf(cm).setActiveNetworkInfo(null);

        ViewGroup refresh = page.findViewById(R.id.refresh);
        drag(refresh, 20, 600);
        TestSupport.idleUntil("the tips", () -> page.findViewById(R.id.layout_tips_info).isShown());
        // After the failed pull the circle is hidden, not left spinning under the tips.
        assertFalse(findProgress(refresh).isShown());
    }

    @Test
    public void pickingASexShowsThatSexsChannels() {
        MainActivity activity = ChannelScreens.openChannelTab();
        View page = ChannelScreens.page(activity, ChannelOrderFragment.class);
        TestSupport.idleUntil("the select-sex block", () -> page.findViewById(R.id.txt_select_sex).isShown());
        page.findViewById(R.id.txt_select_sex).performClick();
        // The sex picker is the latest dialog Robolectric has seen.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);   // 女
        // Choosing an item shows the chosen sex's block, so the wait is for layout_choose.
        TestSupport.idleUntil("the female channels", () -> page.findViewById(R.id.layout_choose).isShown());
        assertEquals("女生频道", ((TextView) page.findViewById(R.id.txt_channel_name)).getText().toString());
    }

    /**
     * Sends one down, two moves and one up, 100 ms apart at x 100, all sharing the same down time;
     * for 20 to 600 the moves land at 310 and then 600.
     */
    private static void drag(View view, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * Looks only at direct children and returns the first ProgressBar; fails the test when there
     * is none.
     */
    private static ProgressBar findProgress(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ProgressBar) {
                return (ProgressBar) group.getChildAt(i);
            }
        }
        throw new AssertionError("no progress circle");
    }
}
