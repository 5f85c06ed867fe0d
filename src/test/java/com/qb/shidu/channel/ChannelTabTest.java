/*
 * Tests of the channel tab's two-page pager. An account with no follows turns to the followed page
 * by its title and sees the empty tips, and the tips button sends it back to page 0. A second test
 * detaches and reattaches the tab's fragment, then checks that the rebuilt pager again holds both
 * pages and shows the channel page.
 */
package com.qb.shidu.channel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.fragment.ChannelFocusFragment;
import com.qb.shidu.ui.fragment.ChannelFragment;
import com.qb.shidu.ui.fragment.ChannelOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the channel tab, its two pages, and the "follow some" button turning back to page 0. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTabTest {

    @Test
    public void titlesTurnPagesAndGoFollowTurnsBackToTheChannels() {
        TestSupport.loginAs("13900000000", "654321");   // follows no channel
        MainActivity activity = ChannelScreens.openChannelTab();
        ViewGroup tabs = activity.findViewById(R.id.tabview);
        assertEquals(0, ChannelScreens.pager(activity).getCurrentItem());

        // Child 1 of the title strip is the followed page's title.
        tabs.getChildAt(1).performClick();
        TestSupport.idleUntil("the followed page", () -> ChannelScreens.pager(activity).getCurrentItem() == 1);
        View focus = ChannelScreens.page(activity, ChannelFocusFragment.class);
        TestSupport.idleUntil("the empty tips", () -> focus.findViewById(R.id.layout_tips_info).isShown());
        // The tips use channel_focus_tips, not the no_net_tips that the order page shows when
        // offline.
        assertEquals(activity.getString(R.string.channel_focus_tips), ((TextView) focus.findViewById(R.id.txt_tips_content)).getText().toString());

        focus.findViewById(R.id.btn_do).performClick();
        TestSupport.idleUntil("the channel page", () -> ChannelScreens.pager(activity).getCurrentItem() == 0);
    }

    @Test
    public void bothPagesComeBackWhenTheTabsViewIsMadeAgain() {
        MainActivity activity = ChannelScreens.openChannelTab();
        // Two pager children means both page views exist before the fragment's view is torn down.
        TestSupport.idleUntil("both pages", () -> ChannelScreens.pager(activity).getChildCount() == 2);
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment channel = null;
        for (Fragment f : fm.getFragments()) {
            // Keeps the last ChannelFragment among the activity's top-level fragments.
            channel = f instanceof ChannelFragment ? f : channel;
        }
        // commitNow applies each transaction at once; detach and then attach drop the fragment's
        // view and build a new one, with a new pager.
        fm.beginTransaction().detach(channel).commitNow();
        fm.beginTransaction().attach(channel).commitNow();

        TestSupport.idleUntil("both pages in the new view", () -> ChannelScreens.pager(activity).getChildCount() == 2);
        // page() searches the child fragments again, so this is the order page inside the rebuilt
        // view.
        assertTrue(ChannelScreens.page(activity, ChannelOrderFragment.class).isShown());
    }
}
