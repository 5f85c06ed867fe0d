/*
 * Tests the plan tab: a ViewPager of stacked cards drives the title, time and content texts, a tap
 * on the front card opens a popup pager at the same plan, and paging the popup moves the cards.
 * The tab is opened with FindScreens.openTab, and its views are read from the PlanFragment's view.
 */
package com.qb.shidu.find;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.fragment.PlanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2: the plan tab's stacked cards from getActivity; the texts follow the front card, a tap opens
 * the detail popup at that plan, and paging the popup moves the cards along.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {

    @Test
    public void textsFollowTheFrontCardAndATapOpensItsDetail() {
        MainActivity activity = FindScreens.openTab(R.id.rb_plan);
        TestSupport.idleUntil("the plan tab", () -> FindScreens.tab(activity, PlanFragment.class) != null);
        View tab = FindScreens.tab(activity, PlanFragment.class);
        // The first plan's title appears once the plans have loaded.
        TestSupport.idleUntil("the plans", () -> "夏日读书季".equals(text(tab, R.id.txt_title)));
        assertEquals("2018-07-01", text(tab, R.id.txt_time));
        ViewPager cards = tab.findViewById(R.id.stack_view);
        // Three plans come back, so pages 0 to 2 exist.
        assertEquals(3, cards.getAdapter().getCount());

        cards.setCurrentItem(1);   // as a swipe to the next card ends
        // The texts update as the page changes, not when the card is tapped.
        TestSupport.idleUntil("the second plan's texts", () -> "书评大赛".equals(text(tab, R.id.txt_title)));
        assertEquals("写下你的书评，赢取周边礼品。", text(tab, R.id.txt_content));

        // The front card is the page whose left edge, less the pager's scroll, sits at the left
        // padding; if several match, the last one wins, and front stays null if none match.
        View front = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            View page = cards.getChildAt(i);
            front = page.getLeft() - cards.getScrollX() == cards.getPaddingLeft() ? page : front;
        }
        front.findViewById(R.id.image).performClick();
        // The popup is read from the application shadow's latest popup window.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewPager details = popup.getContentView().findViewById(R.id.plan_pager);
        // The popup opens at index 1, the plan whose card was tapped.
        assertEquals(1, details.getCurrentItem());

        // Moving the popup to plan 2 must move the cards to 2 as well, which brings the third
        // plan's title.
        details.setCurrentItem(2);
        TestSupport.idleUntil("the cards to follow the popup", () -> cards.getCurrentItem() == 2);
        assertEquals("新人福利", text(tab, R.id.txt_title));
    }

    /**
     * Reads a TextView's text within the given tab view, since other tabs use the same ids.
     */
    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }
}
