/*
 * One walk from the channel grid into a channel's page. The intent from the tapped grid cell is
 * replayed into a new ChannelIndexActivity, whose list holds a head row followed by books. The
 * test switches the book order, then follows and unfollows from the head, with
 * ChannelFocusTest.followed() confirming each change on the server. It ends by opening a book's
 * DetailActivity.
 */
package com.qb.shidu.channel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.ChannelIndexActivity;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.fragment.ChannelOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: a channel's page, opened from the channel grid. */
@RunWith(RobolectricTestRunner.class)
public class ChannelIndexTest {

    @Test
    public void channelPageShowsHeadAndBooksFollowsAndOpensABook() {
        TestSupport.loginAs("13800000000", "123456");   // follows 玄幻修仙 only
        MainActivity main = ChannelScreens.openChannelTab();
        RecyclerView grid = ChannelScreens.page(main, ChannelOrderFragment.class).findViewById(R.id.grid_all_channel);
        // The all-channels grid has six cells; cell 0 is the channel whose title the head row
        // shows below.
        TestSupport.idleUntil("all channels", () -> grid.getChildCount() == 6);
        grid.getChildAt(0).performClick();   // 都市热血
        Intent open = ChannelScreens.nextStarted(main);
        // Robolectric records started activities without launching them, so the captured intent is
        // handed to buildActivity to open the channel page.
        ChannelIndexActivity activity = Robolectric.buildActivity(ChannelIndexActivity.class, open).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The head row can be laid out before its data is bound, so the wait also needs a
        // non-empty title.
        TestSupport.idleUntil("head and two books", () -> list.getChildCount() == 3
                && ((TextView) list.getChildAt(0).findViewById(R.id.txt_channel_title)).getText().length() > 0);
        View head = list.getChildAt(0);
        assertEquals("都市热血", ((TextView) head.findViewById(R.id.txt_channel_title)).getText().toString());
        assertEquals("都市至尊医仙", bookName(list.getChildAt(1)));

        // the other list: newest first
        activity.findViewById(R.id.img_video).performClick();
        TestSupport.idleUntil("the newest first", () -> "星河旅店".equals(bookName(list.getChildAt(1))));
        // After the switch, the icon is identified by the resource it was created from.
        assertEquals(R.mipmap.recom_new_unselected,
                shadowOf(((ImageView) activity.findViewById(R.id.img_video)).getDrawable()).getCreatedFromResId());

        TextView follow = head.findViewById(R.id.txt_focus);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        TestSupport.idleUntil("followed", () -> "已关注".equals(follow.getText().toString()));
        // 2 is the account's one earlier follow plus this channel; unfollowing brings it back to
        // 1.
        assertEquals(2, ChannelFocusTest.followed());
        follow.performClick();
        TestSupport.idleUntil("unfollowed", () -> "+ 关注".equals(follow.getText().toString()));
        assertEquals(1, ChannelFocusTest.followed());

        // Child 1 is the first book under the head row, and it is expected to open content_id 7.
        ChannelScreens.tap(list.getChildAt(1));
        Intent detail = ChannelScreens.nextStarted(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("content_id", 0));
    }

    private static String bookName(View row) {
        // Returns null while the row is not yet laid out, so wait conditions can call this before
        // the list fills.
        return row == null ? null : ((TextView) row.findViewById(R.id.txt_book_name)).getText().toString();
    }
}
