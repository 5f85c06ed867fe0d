/*
 * Exercises the recommendation tab of MainActivity. Each test starts the app through Home,
 * switches to RecomFragment and polls until the sections it needs have loaded: banner pager,
 * stacked special cards, free-book list and heavy-recommendation list. The tests click through to
 * book and special screens, checking each started intent with assertOpened. They also switch the
 * new-books tab, swipe a special card away, watch the unread-message dot follow login, and rebind
 * a recycled list row to a later page. A fixed wall-clock wait is used only for the card fly-out.
 */
package com.qb.shidu.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.data.bean.response.RecomIndexBean;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.SpecialDetailActivity;
import com.qb.shidu.ui.adapter.HeavyRecomBookAdapter;
import com.qb.shidu.ui.fragment.RecomFragment;
import com.qb.shidu.ui.widget.cardsview.StackCardsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecomTabTest {

    @Test
    public void recommendationTabShowsItsSectionsAndOpensBooksAndSpecials() {
        MainActivity activity = Home.start().get();
        View root = Home.tab(activity, R.id.rb_recom, RecomFragment.class).getView();
        ViewPager banner = root.findViewById(R.id.vp_banner);
        StackCardsView specials = root.findViewById(R.id.stack_special);
        RecyclerView free = root.findViewById(R.id.recycler_free);
        RecyclerView.Adapter<?> rows = ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter();
        // The sections load separately, so the test waits for all four before asserting. The
        // counts are the ones expected for the first page.
        TestSupport.idleUntil("every section", () -> banner.getAdapter() != null && specials.getChildCount() == 3
                && free.getChildCount() == 1 && rows.getItemCount() == 2);
        assertEquals("home banners only", 2, banner.getAdapter().getCount());
        assertEquals(Arrays.asList("星河旅店", "剑来长安"), names(root.findViewById(R.id.layout_new_books)));
        assertEquals(Arrays.asList("凤栖梧桐", "第十三个房间", "剑来长安", "都市至尊医仙"), names(root.findViewById(R.id.layout_heavy_books)));

        // Home.tap sends a down/up pair through the list rather than calling performClick, for
        // rows whose clicks are detected from the list's touch events.
        Home.tap(free, free.getChildAt(0));
        assertOpened(activity, DetailActivity.class, "content_id", 8);
        ((ViewGroup) root.findViewById(R.id.layout_heavy_books)).getChildAt(1).performClick();
        assertOpened(activity, DetailActivity.class, "content_id", 5);
        banner.getChildAt(0).performClick();
        assertOpened(activity, DetailActivity.class, "content_id", 1);
        // Of the three cards, the last child is the top card, which is special 1 before any swipe.
        specials.getChildAt(2).performClick();
        assertOpened(activity, SpecialDetailActivity.class, "special_id", 1);
    }

    @Test
    public void newBooksFollowTheTabAndASwipedSpecialGoesToTheBack() {
        MainActivity activity = Home.start().get();
        View root = Home.tab(activity, R.id.rb_recom, RecomFragment.class).getView();
        StackCardsView specials = root.findViewById(R.id.stack_special);
        TestSupport.idleUntil("the specials", () -> specials.getChildCount() == 3);

        root.findViewById(R.id.txt_new_female).performClick();
        TestSupport.idleUntil("the female new books", () -> root.findViewById(R.id.txt_new_female).isSelected());
        assertEquals(Arrays.asList("半城烟火半城你", "第十三个房间"), names(root.findViewById(R.id.layout_new_books)));

        // Swiping the top card left is expected to send it to the back, leaving special 2 as the
        // last child.
        specials.removeCover(StackCardsView.SWIPE_LEFT);
        // A half-second wall-clock wait lets the fly-out animation finish before the stack is read
        // again.
        long until = System.currentTimeMillis() + 500;
        TestSupport.idleUntil("the card to fly out", () -> System.currentTimeMillis() > until);
        specials.getChildAt(2).performClick();
        assertOpened(activity, SpecialDetailActivity.class, "special_id", 2);
    }

    @Test
    public void messageDotShowsOnlyWithUnreadMessages() {
        ActivityController<MainActivity> controller = Home.start();
        View root = Home.tab(controller.get(), R.id.rb_recom, RecomFragment.class).getView();
        View dot = root.findViewById(R.id.view_message_dot);
        TestSupport.idleUntil("the specials", () -> ((ViewGroup) root.findViewById(R.id.stack_special)).getChildCount() == 3);
        assertEquals("logged out", View.GONE, dot.getVisibility());

        TestSupport.loginAs("13800000000", "123456");
        // Pause and resume give the screen its resume callbacks again after login, and the dot is
        // then expected to turn visible.
        controller.pause().resume();
        TestSupport.idleUntil("the dot", () -> dot.getVisibility() == View.VISIBLE);
    }

    @Test
    public void freeBooksStillComeWhenANewBooksTabIsTappedWhileTheyLoad() {
        // The app starts offline, so the free books cannot arrive at first. With the network back,
        // btn_do loads again, and the female tab is clicked while that load is still in flight.
        Home.network(false);
        MainActivity activity = Home.start().get();
        View root = Home.tab(activity, R.id.rb_recom, RecomFragment.class).getView();
        RecyclerView free = root.findViewById(R.id.recycler_free);
        Home.network(true);
        root.findViewById(R.id.btn_do).performClick();
        root.findViewById(R.id.txt_new_female).performClick();   // before the free books have come
        TestSupport.idleUntil("the free books", () -> free.getChildCount() == 1);
    }

    @Test
    public void aRowReusedForALaterPageShowsNoneOfTheEarlierNewBooks() {
        MainActivity activity = Home.start().get();
        View root = Home.tab(activity, R.id.rb_recom, RecomFragment.class).getView();
        RecyclerView rows = root.findViewById(R.id.recycler);
        TestSupport.idleUntil("the first page", () -> rows.getAdapter().getItemCount() == 2);
        rows.scrollToPosition(1);
        TestSupport.idleUntil("its row", () -> rows.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(1);
        ViewGroup newBooks = first.itemView.findViewById(R.id.layout_new);
        // Row position 1 holds the first page's content, and its new-books layout has at least
        // four children, the fourth one visible.
        assertEquals(View.VISIBLE, newBooks.getChildAt(3).getVisibility());

        // A later page (it has no new books), bound to the first page's row as a longer list does when it scrolls.
        RecomIndexBean later = ((ShiduApplication) activity.getApplication()).getAppComponent().getApiService()
                .fetchRecomContent(2, 10).blockingFirst().getData();
        ((HeavyRecomBookAdapter) rows.getAdapter()).addData(Collections.singletonList(later));
        // Position 2 is the appended later page, bound into the holder that showed page 1. Every
        // new-book child must then be hidden, so no book from the earlier bind stays visible.
        rows.getAdapter().bindViewHolder(first, 2);
        for (int i = 0; i < newBooks.getChildCount(); i++) {
            assertNotEquals(View.VISIBLE, newBooks.getChildAt(i).getVisibility());
        }
    }

    /**
     * Reads the book_name text of each direct child of the layout, in child order.
     */
    private static java.util.List<String> names(ViewGroup row) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(((android.widget.TextView) row.getChildAt(i).findViewById(R.id.book_name)).getText().toString());
        }
        return names;
    }

    private static void assertOpened(MainActivity activity, Class<?> screen, String extra, int id) {
        // getNextStartedActivity consumes the intent, so the next assertOpened call sees only what
        // later clicks start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra(extra, -1));
        // No second intent may be queued, so the click opened exactly one screen.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }
}
