/*
 * Robolectric tests of the followed-channels page, which is the channel pager's second page.
 * Logged out, the page shows its tips in place of the list, and the tips button starts
 * LoginActivity. Logged in, a row's follow button flips its label at once, while followed() asks
 * the server for its own count until the change lands. A tap on the row opens ChannelIndexActivity
 * for that channel, and ChannelIndexTest reuses followed() for the same server check.
 */
package com.qb.shidu.channel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.ui.activity.ChannelIndexActivity;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.fragment.ChannelFocusFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the followed channels page, its login gate and follow/unfollow. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFocusTest {

    @Test
    public void loggedOutSeesTheLoginGate() {
        MainActivity activity = ChannelScreens.openChannelTab();
        // Index 1 is the followed page; page() then finds its fragment among the child fragments
        // of the activity's top-level tabs.
        ChannelScreens.pager(activity).setCurrentItem(1);
        View page = ChannelScreens.page(activity, ChannelFocusFragment.class);
        TestSupport.idleUntil("the login tips", () -> page.findViewById(R.id.layout_tips).isShown());
        assertFalse(page.findViewById(R.id.cyc_channel_focus).isShown());

        page.findViewById(R.id.btn_load).performClick();
        // peekNextStartedActivity leaves the intent queued, so nextStarted on the next line can
        // still take it.
        TestSupport.idleUntil("login to open", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), ChannelScreens.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void unfollowThenFollowAgainChangesTheFollowedList() {
        TestSupport.loginAs("13800000000", "123456");   // follows 玄幻修仙 (id 2)
        MainActivity activity = ChannelScreens.openChannelTab();
        View page = ChannelScreens.page(activity, ChannelFocusFragment.class);
        RecyclerView list = page.findViewById(R.id.cyc_channel_focus);
        TestSupport.idleUntil("the followed channel", () -> list.getChildCount() == 1);
        // The adapter's data list is kept by reference: the second fetch returns the same channel,
        // so only a new list object, checked with !=, shows that the refetch has been bound.
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        ChannelScreens.pager(activity).setCurrentItem(1);   // fetches the list again
        TestSupport.idleUntil("the list again", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != shown);
        View row = list.getChildAt(0);
        assertEquals("玄幻修仙", ((TextView) row.findViewById(R.id.txt_channel_name)).getText().toString());
        TextView button = row.findViewById(R.id.txt_focus);
        assertEquals("已关注", button.getText().toString());

        button.performClick();   // the server gets channel id 2, not the row's position 0
        // The label changes right after the click, before the server answers; the server's side is
        // checked only by the waits that follow.
        assertEquals("+ 关注", button.getText().toString());
        TestSupport.idleUntil("the server to drop the follow", () -> followed() == 0);
        button.performClick();
        assertEquals("已关注", button.getText().toString());
        TestSupport.idleUntil("the server to keep the follow", () -> followed() == 1);

        // tap sends a down and an up touch to the list at this view's center, so the list's own
        // touch handling delivers the child click.
        ChannelScreens.tap(row.findViewById(R.id.layout_channel));
        Intent open = ChannelScreens.nextStarted(activity);
        assertEquals(ChannelIndexActivity.class.getName(), open.getComponent().getClassName());
        // 0 is the fallback when the extra is absent, so reading 2 proves the channel's id was
        // sent.
        assertEquals(2, open.getIntExtra("channel_id", 0));
    }

    /** How many channels the server says the logged-in user follows. */
    static int followed() {
        ApiService api = ((ShiduApplication) RuntimeEnvironment.getApplication()).getAppComponent().getApiService();
        // Only page 1 with ten entries per page is read, so an account with more than ten follows
        // would still count as 10; blockingFirst waits for the first response.
        return api.fetchChannelFocus(ACacheUtil.getSessoinid(), 1, 10).blockingFirst().getData().size();
    }
}
