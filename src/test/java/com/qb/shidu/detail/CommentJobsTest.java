/*
 * Drives three comment jobs end to end under Robolectric: writing a rated review from a book's
 * detail page, the comments screen with its newest and good lists, and one review's reply thread.
 * Each test logs in with TestSupport.loginAs and opens DetailActivity through Screens.detail.
 * Later screens are started with Screens.next from the intent the previous screen started. Results
 * that arrive asynchronously are awaited with TestSupport.idleUntil on the texts of shown rows,
 * which Screens.column collects.
 */
package com.qb.shidu.detail;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.CommentDetailActivity;
import com.qb.shidu.ui.activity.CommentsActivity;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.widget.StarBar;
import com.qb.shidu.ui.widget.dialog.EditTextDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.qb.shidu.detail.Screens.click;
import static com.qb.shidu.detail.Screens.column;
import static com.qb.shidu.detail.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reviews, the comments screen and a comment's thread. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {

    /**
     * Runs after every test; Screens.closeAll pauses, stops and destroys each opened screen newest
     * first, so no screen from one test stays alive into the next.
     */
    @After
    public void leave() {
        Screens.closeAll();
    }

    /** Writes a review in the popup: stars by tapping, text, commit. */
    private static void review(int stars, String content) {
        // Takes the most recent dialog, so call this right after the tap that shows the review
        // popup; the isShowing check catches a tap that opened nothing. Stars are set by clicking
        // child stars - 1, so review(4, ...) clicks index 3, and stars must be at least 1.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        ((StarBar) popup.findViewById(R.id.ratingbar_comment)).getChildAt(stars - 1).performClick();
        ((EditText) popup.findViewById(R.id.edit_comment_content)).setText(content);
        // Screens.click also idles the main looper, which lets the commit's posted work run and
        // releases the click guard.
        click(popup.findViewById(R.id.txt_comment_commit));
    }

    /** Job 5: a rated review of book 4 from its detail page; a second one is refused. */
    @Test
    public void writeARatedReview() {
        // Book 4 has no reviews yet, which the visible no-comment view on the next line confirms,
        // so this review will be the only one.
        TestSupport.loginAs("13800000000", "123456");
        DetailActivity a = Screens.detail(4);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_comment_show).getVisibility());

        // This button opens the review popup that review() then fills and commits.
        click(a, R.id.txt_go_comment_other);
        review(4, "甜而不腻，适合睡前读。");
        RecyclerView comments = a.findViewById(R.id.recycler_comment);
        // idleUntil polls until the new text is in a shown row; the assertions below only hold
        // after the server has answered.
        TestSupport.idleUntil("the review on the page", () -> column(comments, R.id.comment_item_content).contains("甜而不腻，适合睡前读。"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已点评", text(a, R.id.tv_detail_comment));
        // With this review the only one, four stars show on the score view as "8.0".
        assertEquals("8.0", text(a.findViewById(R.id.top_score_view), R.id.txt_score));
        // The new review is expected in the first row, and its star bar reads back the four stars
        // that were tapped.
        assertEquals(4f, ((StarBar) comments.getChildAt(0).findViewById(R.id.ratingbar)).getStar(), 0f);

        // A second review from the same user is refused with a toast instead of a popup.
        click(a, R.id.tv_detail_comment);
        assertEquals("您已发表过意见啦", ShadowToast.getTextOfLatestToast());
    }

    /** Job 6: all comments of book 3: newest, praise, a review from there, good comments. */
    @Test
    public void allCommentsOfABook() {
        // A different user, so book 3's existing review is not their own and can be praised.
        TestSupport.loginAs("13900000000", "654321");
        DetailActivity a = Screens.detail(3);
        click(a, R.id.txt_comment_total);
        CommentsActivity c = Screens.next(a, CommentsActivity.class);
        RecyclerView newest = c.findViewById(R.id.recycler_new);
        TestSupport.idleUntil("the newest comments", () -> column(newest, R.id.comment_item_content).contains("女主太飒了。"));
        // One review exists before this user writes.
        assertEquals("1条评论", text(c, R.id.txt_comment_count));
        // The good-comments title stays hidden while no comment counts as good.
        assertEquals(View.GONE, c.findViewById(R.id.txt_good_title).getVisibility());

        // Praises the first row of the newest list; its praise count then reads "1".
        newest.getChildAt(0).findViewById(R.id.comment_item_star_size).performClick();
        TestSupport.idleUntil("the praise", () -> column(newest, R.id.comment_item_star_size).contains("1"));

        click(c, R.id.txt_write_comment);
        review(5, "宫斗写得很细。");
        TestSupport.idleUntil("the new review", () -> column(newest, R.id.comment_item_content).contains("宫斗写得很细。"));
        // The count moves from 1 to 2 with the new review.
        assertEquals("2条评论", text(c, R.id.txt_comment_count));
        click(c, R.id.txt_write_comment);
        assertEquals("您已发表过意见啦", ShadowToast.getTextOfLatestToast());

        // The praised review is now a good comment.
        click(a, R.id.txt_comment_total);
        // The detail activity `a` is still open, so tapping it again starts a fresh
        // CommentsActivity that loads both lists anew.
        CommentsActivity again = Screens.next(a, CommentsActivity.class);
        RecyclerView good = again.findViewById(R.id.recycler_good);
        // The list must equal exactly this one item, so the review just written, which has no
        // praise, must not be among the good ones.
        TestSupport.idleUntil("the good comments", () -> column(good, R.id.comment_item_content).equals(Arrays.asList("女主太飒了。")));
        assertEquals(View.VISIBLE, again.findViewById(R.id.txt_good_title).getVisibility());
    }

    /** Job 7: the thread of a review on book 1: its replies, praise, and a reply of one's own. */
    @Test
    public void commentThread() {
        // This user's login lets them praise the review "文笔不错，节奏稍慢。" and reply to it.
        TestSupport.loginAs("13900000000", "654321");
        DetailActivity a = Screens.detail(1);
        RecyclerView comments = a.findViewById(R.id.recycler_comment);
        // The row is found by its content rather than by position, since the list order is up to
        // the server.
        int row = column(comments, R.id.comment_item_content).indexOf("文笔不错，节奏稍慢。");
        click(comments.getChildAt(row).findViewById(R.id.comment_item_reply));
        CommentDetailActivity t = Screens.next(a, CommentDetailActivity.class);
        RecyclerView replies = t.findViewById(R.id.recycler);
        TestSupport.idleUntil("the replies", () -> column(replies, R.id.comment_item_content).contains("后面会快起来的。"));
        // The thread screen shows the review itself in a header layout that uses the same item ids
        // as the reply rows.
        View header = t.findViewById(R.id.layout_comment);
        assertEquals("文笔不错，节奏稍慢。", text(header, R.id.comment_item_content));
        // "· 1" is the reply count before this test adds its own.
        assertEquals("· 1", text(t, R.id.txt_new_count));

        header.findViewById(R.id.comment_item_star_size).performClick();
        TestSupport.idleUntil("the praise", () -> "1".equals(text(header, R.id.comment_item_star_size)));

        // The header's reply button opens an EditTextDialog in place, not a new screen.
        header.findViewById(R.id.comment_item_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EditTextDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_reply)).setText("同感，第三章起就好看了。");
        // A plain performClick does not idle the looper, so idleUntil below is what lets the
        // send's result arrive.
        dialog.findViewById(R.id.txt_reply_send).performClick();
        TestSupport.idleUntil("the reply in the thread", () -> column(replies, R.id.comment_item_content).contains("同感，第三章起就好看了。"));
        // The count goes from 1 to 2, and sending closes the dialog.
        assertEquals("· 2", text(t, R.id.txt_new_count));
        assertFalse(dialog.isShowing());
    }
}
