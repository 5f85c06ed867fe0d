/*
 * Tests StoreFragment's book list. It covers paging until the end footer, opening a book,
 * filtering by category and by sort through popup menus, and the no-network tips with a retry
 * button. Each test starts the app through Home, switches to the store tab and polls the
 * BookAdapter's data size, because pages arrive asynchronously. pick() opens a filter's
 * PopupWindow and clicks an option by its text.
 */
package com.qb.shidu.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.adapter.BookAdapter;
import com.qb.shidu.ui.fragment.StoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreTabTest {

    @Test
    public void storeListLoadsMoreToTheLastPageThenOpensABook() {
        MainActivity activity = Home.start().get();
        View root = Home.tab(activity, R.id.rb_store, StoreFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler);
        BookAdapter adapter = (BookAdapter) list.getAdapter();
        TestSupport.idleUntil("page 1", () -> adapter.getData().size() == 10);

        // Scrolling to the last item, the load-more row, makes the list ask for the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The second page brings four books, fewer than ten, so it is the last one.
        TestSupport.idleUntil("page 2, the last", () -> adapter.getData().size() == 14);
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the end again must produce the end footer rather than another request.
        TestSupport.idleUntil("the end footer", () -> Home.withText(root, activity.getString(R.string.store_end)) != null);
        assertEquals("14 books and the footer, no load-more row", 15, adapter.getItemCount());

        list.scrollToPosition(0);
        // Row 0 exists only after the list lays out at its top again, so it is waited for before
        // the tap.
        TestSupport.idleUntil("the first row", () -> list.getLayoutManager().findViewByPosition(0) != null);
        Home.tap(list, list.getLayoutManager().findViewByPosition(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(adapter.getData().get(0).getContentId(), detail.getIntExtra("content_id", -1));
    }

    @Test
    public void categoryAndSortEachRestartAtPageOneKeepingTheOther() {
        MainActivity activity = Home.start().get();
        View root = Home.tab(activity, R.id.rb_store, StoreFragment.class).getView();
        BookAdapter adapter = (BookAdapter) ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter();
        TestSupport.idleUntil("page 1", () -> adapter.getData().size() == 10);

        pick(root, R.id.txt_category, "悬疑");
        // The category restarts the list at page 1 of that category, which has two books.
        TestSupport.idleUntil("the 悬疑 books", () -> adapter.getData().size() == 2);
        assertEquals("悬疑", ((TextView) root.findViewById(R.id.txt_category)).getText().toString());
        assertEquals("by score first", "第十三个房间", adapter.getData().get(0).getBookName());

        pick(root, R.id.txt_recommend, "最新");
        // The size stays two after the sort changes, so the test waits for the first book to
        // change instead.
        TestSupport.idleUntil("the newest first", () -> "无声证人".equals(adapter.getData().get(0).getBookName()));
        assertEquals("still only 悬疑", 2, adapter.getData().size());
        TestSupport.idleUntil("the end footer", () -> Home.withText(root, activity.getString(R.string.store_end)) != null);

        pick(root, R.id.txt_category, "全部");
        TestSupport.idleUntil("page 1 of all", () -> adapter.getData().size() == 10);
        // Back on all books, page 1 is full again, so a load-more row follows instead of the
        // footer.
        assertEquals("10 books and the load-more row, no end footer", 11, adapter.getItemCount());
    }

    @Test
    public void withoutNetworkTheTipsReloadOnceItIsBack() {
        MainActivity activity = Home.start().get();
        // The network is cut after start but before the tab opens, so the tips are already showing
        // when asserted without a wait.
        Home.network(false);
        View root = Home.tab(activity, R.id.rb_store, StoreFragment.class).getView();
        BookAdapter adapter = (BookAdapter) ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter();
        assertTrue(root.findViewById(R.id.layout_tips_info).isShown());
        assertNotNull(Home.withText(root, activity.getString(R.string.no_net_tips)));

        Home.network(true);
        // btn_do on the tips layout reloads; with the network back, page 1 arrives and the tips
        // hide.
        root.findViewById(R.id.btn_do).performClick();
        TestSupport.idleUntil("page 1", () -> adapter.getData().size() == 10);
        assertFalse(root.findViewById(R.id.layout_tips_info).isShown());
    }

    /** Opens the filter under that label and picks an option. */
    private static void pick(View root, int label, String option) {
        root.findViewById(label).performClick();
        // The condition is always true, so the call only gives the click's work a chance to run
        // before the popup is read.
        TestSupport.idleUntil("the popup", () -> true);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Home.withText(popup.getContentView(), option).performClick();
        // Picking an option must dismiss the popup at once.
        assertFalse(popup.isShowing());
    }
}
