/*
 * Tests the collection screen for a newly registered user. openCollection() collects all eight
 * books and three specials through the API, opens CollectActivity from the me tab, and waits until
 * both pager pages have rows. The tests then open items, enter edit mode, tap rows to choose them,
 * delete through the confirm dialog, and compare what the API still lists for the session. list()
 * finds a page's RecyclerView by its adapter type, not by child order. row() returns a row by
 * adapter position and is null until that row is laid out.
 */
package com.qb.shidu.me;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.data.bean.request.UpdateCollectBody;
import com.qb.shidu.data.bean.request.UpdateSpecialCollectBody;
import com.qb.shidu.data.bean.response.CollectResponse;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.ui.activity.CollectActivity;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.SpecialDetailActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.qb.shidu.me.MeScreens.api;
import static com.qb.shidu.me.MeScreens.click;
import static com.qb.shidu.me.MeScreens.follow;
import static com.qb.shidu.me.MeScreens.started;
import static com.qb.shidu.me.MeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the collected books and specials open their pages; edit mode deletes exactly the chosen ones. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    /**
     * Set by openCollection and used afterwards to query the API as the same user.
     */
    private String session;

    /** A new user who collected all eight books and the three specials (newest first: 8..1, 3..1). */
    private CollectActivity openCollection() {
        session = TestSupport.loginAs(MeScreens.newUser(), "123456").getSessionid();
        for (int id = 1; id <= 8; id++) {
            UpdateCollectBody book = new UpdateCollectBody();
            book.setContentId(id);
            book.setOp(1);
            book.setSessionid(session);
            // blockingFirst waits for each request, so every collect is stored in id order before
            // the screen opens. Newest-first, the lists then start at book 8 and special 3.
            api().updateCollect(book).blockingFirst();
        }
        for (int id = 1; id <= 3; id++) {
            UpdateSpecialCollectBody special = new UpdateSpecialCollectBody();
            special.setSpecialId(id);
            special.setOp(1);
            special.setSessionid(session);
            api().updateSpecialCollect(special).blockingFirst();
        }
        MainActivity main = MeScreens.startOnMeTab().get();
        click(main, R.id.layout_collect);
        CollectActivity collect = follow(main, CollectActivity.class);
        // Each page's list loads on its own, so the wait covers both.
        TestSupport.idleUntil("both lists", () -> list(collect, 0).getChildCount() > 0 && list(collect, 1).getChildCount() > 0);
        return collect;
    }

    @Test
    public void aBookOpensItsDetailAndAfterScrollingTheTappedBooksAreTheOnesDeleted() {
        CollectActivity collect = openCollection();
        RecyclerView books = list(collect, 0);
        MeScreens.tap(books, row(books, 0));
        // Row 0 is the newest collect, book 8.
        assertEquals(8, started(collect, DetailActivity.class).getIntExtra("content_id", -1));

        click(collect, R.id.txt_edit);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.layout_edit).getVisibility());
        // Books 1 and 2 sit at positions 7 and 6, below the first screen. The list is scrolled
        // there, and the deletion must hit those books, not the rows that were first on screen.
        books.scrollToPosition(7);
        TestSupport.idleUntil("the end of the list", () -> row(books, 7) != null && row(books, 6) != null);
        MeScreens.tap(books, row(books, 7));
        MeScreens.tap(books, row(books, 6));
        assertEquals("已选择2本书", text(collect, R.id.txt_edit_select));
        deleteAndConfirm(collect);

        // The list reloads after the delete and must show six rows.
        TestSupport.idleUntil("the reload", () -> books.getAdapter().getItemCount() == 6);
        List<Integer> left = new ArrayList<>();
        // The server's list is read rather than the adapter's, so the check shows which books were
        // actually deleted.
        for (CollectResponse b : api().collectContents(session, 1, 10).blockingFirst().getData()) {
            left.add(b.getContentId());
        }
        assertEquals("[8, 7, 6, 5, 4, 3]", left.toString());
    }

    @Test
    public void aSpecialOpensItsPageAndTheChosenSpecialIsDeleted() {
        CollectActivity collect = openCollection();
        ((TabLayout) collect.findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView specials = list(collect, 1);
        // Row 0 of the specials is special 3, the newest; its picture opens the special outside
        // edit mode.
        MeScreens.tap(specials, row(specials, 0).findViewById(R.id.image));
        assertEquals(3, started(collect, SpecialDetailActivity.class).getIntExtra("special_id", -1));

        click(collect, R.id.txt_edit);
        // The check boxes appear once edit mode has rebound the rows.
        TestSupport.idleUntil("the check boxes", () -> row(specials, 1).findViewById(R.id.layout_select).isShown());
        // In edit mode the same picture tap chooses row 1, special 2, instead of opening it.
        MeScreens.tap(specials, row(specials, 1).findViewById(R.id.image));
        assertEquals("已选择1个专辑", text(collect, R.id.txt_edit_select));
        deleteAndConfirm(collect);

        TestSupport.idleUntil("the reload", () -> specials.getAdapter().getItemCount() == 2);
        List<Integer> left = new ArrayList<>();
        for (SpecialBean s : api().collectSpecials(session, 1, 10).blockingFirst().getData()) {
            left.add(s.getSpecialDetailsId());
        }
        // Only special 2 is gone; the others keep newest-first order.
        assertEquals("[3, 1]", left.toString());
    }

    @Test
    public void comingBackToTheSpecialsInEditModeKeepsThePageAndTheChoosing() {
        CollectActivity collect = openCollection();
        ((TabLayout) collect.findViewById(R.id.tablayout)).getTabAt(1).select();
        click(collect, R.id.txt_edit);
        Instrumentation screens = InstrumentationRegistry.getInstrumentation();
        screens.callActivityOnPause(collect);
        screens.callActivityOnResume(collect);
        // Idling the main looper after the pause and resume runs any work they posted before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewPager) collect.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView specials = list(collect, 1);
        // Only a tap that still chooses rather than opens can produce the count below, which shows
        // edit mode survived the pause and resume.
        MeScreens.tap(specials, row(specials, 1).findViewById(R.id.image));
        assertEquals("已选择1个专辑", text(collect, R.id.txt_edit_select));
    }

    @Test
    public void aChosenSpecialStaysChosenWhenItsRowIsReusedForAnother() {
        CollectActivity collect = openCollection();
        ((TabLayout) collect.findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView specials = list(collect, 1);
        click(collect, R.id.txt_edit);
        TestSupport.idleUntil("the check boxes", () -> row(specials, 0).findViewById(R.id.layout_select).isShown());
        MeScreens.tap(specials, row(specials, 0).findViewById(R.id.image));
        assertEquals("已选择1个专辑", text(collect, R.id.txt_edit_select));

        // The list binds the chosen row's view to another special, as a longer list does when it scrolls.
        specials.getAdapter().bindViewHolder(specials.getChildViewHolder(row(specials, 0)), 2);
        // The count stays one after the chosen row's holder is bound to position 2, so a choice
        // belongs to the special, not to the reused view.
        assertEquals("已选择1个专辑", text(collect, R.id.txt_edit_select));
    }

    private static void deleteAndConfirm(Activity collect) {
        // The remove button opens a confirm dialog, and its positive button carries out the
        // delete.
        click(collect, R.id.txt_edit_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The list of the pager's page: 0 books, 1 specials. */
    private static RecyclerView list(Activity collect, int page) {
        ViewPager pager = collect.findViewById(R.id.viewpager);
        RecyclerView found = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView rv = (RecyclerView) pager.getChildAt(i);
            boolean specials = rv.getAdapter() instanceof com.qb.shidu.ui.adapter.SpecialListAdapter;
            // Each pager child is cast to RecyclerView. The last child whose adapter type matches
            // the page is kept, or null if none matches.
            found = specials == (page == 1) ? rv : found;
        }
        return found;
    }

    private static View row(RecyclerView list, int position) {
        // Null when that position is not laid out, such as a row scrolled off screen.
        return list.getLayoutManager().findViewByPosition(position);
    }
}
