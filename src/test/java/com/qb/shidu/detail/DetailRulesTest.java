/*
 * Checks the rules under the detail and comment jobs: review votes and what they lock, paging of a
 * thread's replies, the read and buy buttons, and a praise without a session. To read what the
 * server stored rather than what the open screen shows, tests reopen DetailActivity with
 * Screens.detail and look up the same row again. Rows are found by their content text through the
 * row helper. After each test Screens.closeAll closes every screen that was opened.
 */
package com.qb.shidu.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.ui.activity.CommentDetailActivity;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.adapter.CommentDetailAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.qb.shidu.detail.Screens.click;
import static com.qb.shidu.detail.Screens.column;
import static com.qb.shidu.detail.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rules the detail and comment jobs rest on: votes and their counts, paging, who may do what. */
@RunWith(RobolectricTestRunner.class)
public class DetailRulesTest {

    /**
     * Closes each opened screen after every test, so a screen left open cannot affect the next
     * test.
     */
    @After
    public void leave() {
        Screens.closeAll();
    }

    /**
     * The index within column() is used as a child index, so it only holds while every shown row
     * before the match has a comment_item_content text; content that is not shown gives indexOf
     * -1.
     */
    private static View row(RecyclerView list, String content) {
        return list.getChildAt(column(list, R.id.comment_item_content).indexOf(content));
    }

    /** A tread counts once and locks the praise; the server keeps it; one's own review takes no vote. */
    @Test
    public void praiseAndTreadCounts() {
        // The review "结局完全没猜到。" on book 5 is not this user's own, so votes on it count.
        TestSupport.loginAs("13800000000", "123456");
        DetailActivity a = Screens.detail(5);
        RecyclerView comments = a.findViewById(R.id.recycler_comment);
        TextView tread = row(comments, "结局完全没猜到。").findViewById(R.id.comment_item_downvote);
        // A plain performClick, so idleUntil below lets the vote's answer come back and the count
        // change from 0 to "1".
        tread.performClick();
        TestSupport.idleUntil("the tread", () -> "1".equals(tread.getText().toString()));
        // The row is looked up again after the vote, so the checks read the row as it is now
        // shown.
        View voted = row(comments, "结局完全没猜到。");
        // After one vote neither button can be clicked, so no second vote of either kind can be
        // cast.
        assertFalse(voted.findViewById(R.id.comment_item_star_size).isClickable());
        assertFalse(voted.findViewById(R.id.comment_item_downvote).isClickable());

        // A newly opened detail screen loads from the server, so these checks show the tread was
        // stored: count "1", the praise label still "赞成", and the tread text in colour 0xFFFF3131.
        View reloaded = row(Screens.detail(5).findViewById(R.id.recycler_comment), "结局完全没猜到。");
        assertEquals("1", text(reloaded, R.id.comment_item_downvote));
        assertEquals("赞成", text(reloaded, R.id.comment_item_star_size));
        assertEquals(0xFFFF3131, ((TextView) reloaded.findViewById(R.id.comment_item_downvote)).getCurrentTextColor());

        // Book 1's review "文笔不错，节奏稍慢。" is this user's own: both votes do nothing.
        View mine = row(Screens.detail(1).findViewById(R.id.recycler_comment), "文笔不错，节奏稍慢。");
        // The praise text is kept from before the taps and compared after reloading.
        String praises = text(mine, R.id.comment_item_star_size);
        mine.findViewById(R.id.comment_item_star_size).performClick();
        mine.findViewById(R.id.comment_item_downvote).performClick();
        // The detail screen is reopened so the check reads the server's counts, which must match
        // the values from before.
        View after = row(Screens.detail(1).findViewById(R.id.recycler_comment), "文笔不错，节奏稍慢。");
        assertEquals(praises, text(after, R.id.comment_item_star_size));
        assertEquals("反对", text(after, R.id.comment_item_downvote));
    }

    /** A thread's replies come ten a page and load to the end; its author cannot praise it. */
    @Test
    public void threadRepliesArePagedAndTheAuthorCannotPraise() {
        // The first user posts eleven replies straight through the app's ApiService, without the
        // UI; blockingFirst waits for each, so they are stored in order 1 to 11.
        UserInfo other = TestSupport.loginAs("13800000000", "123456");
        ApiService api = ((ShiduApplication) RuntimeEnvironment.getApplication()).getAppComponent().getApiService();
        // Eleven is one more than a page of ten, so the thread must load a second page to show
        // them all.
        for (int i = 1; i <= 11; i++) {
            CommentBody body = new CommentBody();
            body.setContentId(5);
            // Comment 4 of content 5 is expected to be the review "结局完全没猜到。" that the second half
            // of the test opens.
            body.setReplyCommentId(4);
            body.setCommentContent("第" + i + "条回复");
            body.setSessionid(other.getSessionid());
            api.issueCmtReply(body).blockingFirst();
        }
        // The second login is the user that the header votes below must have no effect for, as the
        // review's author.
        TestSupport.loginAs("13900000000", "654321");
        DetailActivity a = Screens.detail(5);
        click(row(a.findViewById(R.id.recycler_comment), "结局完全没猜到。").findViewById(R.id.comment_item_reply));
        CommentDetailActivity t = Screens.next(a, CommentDetailActivity.class);
        RecyclerView replies = t.findViewById(R.id.recycler);
        CommentDetailAdapter adapter = (CommentDetailAdapter) replies.getAdapter();
        // Reads the adapter's data, which holds loaded items even when they are not laid out as
        // rows, unlike column(); at least 11 items means both pages have arrived.
        TestSupport.idleUntil("both pages", () -> adapter.getData().size() >= 11);
        // Replies come oldest first: the first item is reply 1 and index 10 is reply 11.
        assertEquals("第1条回复", adapter.getData().get(0).getCommentContent());
        assertEquals("第11条回复", adapter.getData().get(10).getCommentContent());

        View header = t.findViewById(R.id.layout_comment);
        header.findViewById(R.id.comment_item_star_size).performClick();
        header.findViewById(R.id.comment_item_downvote).performClick();
        // Reopening the detail screen reads the stored praise; it stays at the label "赞成", so the
        // author's praise did nothing.
        View after = row(Screens.detail(5).findViewById(R.id.recycler_comment), "结局完全没猜到。");
        // The thread's count shows all eleven replies.
        assertEquals("· 11", text(t, R.id.txt_new_count));
        assertEquals("赞成", text(after, R.id.comment_item_star_size));
    }

    /** Read and buy take the book along; buying needs a login, and a free book has no buy button. */
    @Test
    public void readAndBuyOpenTheirScreens() {
        // Clearing the cache leaves no login, so the first buy tap leads to the login screen.
        ACacheUtil.clear();
        DetailActivity a = Screens.detail(2);
        // Reading needs no login; the intent carries the Book under "book_info", here with content
        // id 2.
        click(a, R.id.tv_boombar_readbook);
        Intent read = shadowOf(a).getNextStartedActivity();
        // ReadActivity is checked by class name string only.
        assertEquals("com.qb.shidu.myreader.ui.read.ReadActivity", read.getComponent().getClassName());
        assertEquals(2, ((Book) read.getSerializableExtra("book_info")).getContentId());

        click(a, R.id.tv_boombar_buybook);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After logging in, the same detail screen's buy button leads on to BuyBookActivity.
        TestSupport.loginAs("13800000000", "123456");
        click(a, R.id.tv_boombar_buybook);
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals("com.qb.shidu.ui.activity.BuyBookActivity", buy.getComponent().getClassName());
        assertEquals("都市至尊医仙", ((Book) buy.getSerializableExtra("book_info")).getBookName());

        // Book 7 is expected to be free, and its buy button is GONE, not just hidden.
        assertEquals(View.GONE, Screens.detail(7).findViewById(R.id.tv_boombar_buybook).getVisibility());
    }

    /** Praising a book without a session: the server refuses and the app opens the login screen. */
    @Test
    public void praiseLoggedOutOpensLogin() {
        // No session, so the server refuses the praise.
        ACacheUtil.clear();
        DetailActivity a = Screens.detail(2);
        click(a, R.id.tv_detail_star);
        // Polls the application's started intents with peek, which leaves the intent in the queue,
        // until one names LoginActivity.
        TestSupport.idleUntil("the login screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The refused praise leaves the label at "点赞".
        assertEquals("点赞", text(a, R.id.tv_detail_star));
    }
}
