/*
 * Covers SearchActivity. From the store tab's search icon, a hot word fills the results, is
 * recorded in the history, and a result opens DetailActivity with its content id. Typed searches
 * build a history that later activity instances still show; repeats and blanks are skipped, and
 * the history can be cleared. A search with no match shows the tips layout instead of the list.
 * type() sets the text, fires the keyboard's search action and waits a fixed 300 ms. history()
 * reads the words back from the history FlowLayout.
 */
package com.qb.shidu.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.SearchActivity;
import com.qb.shidu.ui.adapter.SearchResultAdapter;
import com.qb.shidu.ui.fragment.StoreFragment;
import com.qb.shidu.ui.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchFromTheStoreFindsBooksByAHotWordAndOpensOne() {
        MainActivity main = Home.start().get();
        // The search icon sits in the store fragment, so that tab is shown first. The click only
        // queues an intent, which the test consumes and builds SearchActivity from.
        Home.tab(main, R.id.rb_store, StoreFragment.class).getView().findViewById(R.id.img_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        FlowLayout hot = search.findViewById(R.id.fl_hot_searck);
        // Polls until the hot-word layout holds the six words expected from the server.
        TestSupport.idleUntil("the hot words", () -> hot.getChildCount() == 6);

        Home.withText(hot, "陈默").performClick();
        RecyclerView results = search.findViewById(R.id.recycler);
        SearchResultAdapter adapter = (SearchResultAdapter) results.getAdapter();
        TestSupport.idleUntil("the results", () -> results.isShown() && adapter.getData().size() == 2);
        // Searching by a hot word also records it, so it is the only history entry.
        assertEquals(Collections.singletonList("陈默"), history(search));

        results.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The expected id is read from the adapter's data, so the check holds whatever the first
        // result is.
        assertEquals(adapter.getData().get(0).getContentId(), detail.getIntExtra("content_id", -1));
    }

    @Test
    public void historyKeepsFirstSearchesOnceRefusesBlankAndClears() {
        TestSupport.server();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, "剑");
        type(search, "陈默");
        type(search, "剑");
        type(search, "   ");
        // The repeated word and the blank one add nothing, so history keeps first-search order
        // with each word once.
        assertEquals(Arrays.asList("剑", "陈默"), history(search));

        // A fresh instance must show the same words, so the history is stored outside the
        // activity.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("kept on the device", Arrays.asList("剑", "陈默"), history(again));
        again.findViewById(R.id.clear).performClick();
        assertTrue(history(again).isEmpty());
        assertFalse(again.findViewById(R.id.ll_history).isShown());
        // A third instance shows an empty history, so the clear reached the stored history and not
        // only the screen.
        assertTrue(history(Robolectric.buildActivity(SearchActivity.class).setup().get()).isEmpty());
    }

    @Test
    public void aSearchWithoutResultsShowsTheTips() {
        TestSupport.server();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, "没有这本书");
        TestSupport.idleUntil("the tips", () -> search.findViewById(R.id.layout_tips_info).isShown());
        assertTrue(Home.texts(search.getWindow().getDecorView()).contains(search.getString(R.string.search_no_result)));
        // The results list is hidden while the tips show.
        assertFalse(search.findViewById(R.id.recycler).isShown());
    }

    /** Types the words and presses the keyboard's search key, then lets the answer arrive. */
    private static void type(SearchActivity search, String words) {
        EditText edit = search.findViewById(R.id.et_search);
        edit.setText(words);
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action handling, as the
        // keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        long until = System.currentTimeMillis() + 300;
        // No single view change marks the end of every search; a refused blank one changes nothing
        // at all. A fixed 300 ms wall-clock wait is used instead.
        TestSupport.idleUntil("the search", () -> System.currentTimeMillis() > until);
    }

    private static List<String> history(SearchActivity search) {
        FlowLayout flow = search.findViewById(R.id.fl_history);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            // Each history child is cast to TextView, so a child of another type would throw here.
            words.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return words;
    }
}
