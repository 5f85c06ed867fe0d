/*
 * Checks the message screen's tabs against the server: notices, replies to the user's comments,
 * and praises. Data is set up through the API before any screen opens. myReview logs a new user
 * into the app and posts a review on book 2, and a second user's session replies to or praises it,
 * so the screen shows them on its first load. The screen is either reached from the Me tab or
 * built directly with no login. The helpers select tabs, collect visible texts and tap list rows
 * by their text through MeScreens.tap.
 */
package com.qb.shidu.me;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.CommentMsgBean;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.MessageActivity;
import com.qb.shidu.ui.adapter.MsgCommentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.qb.shidu.me.MeScreens.api;
import static com.qb.shidu.me.MeScreens.click;
import static com.qb.shidu.me.MeScreens.follow;
import static com.qb.shidu.me.MeScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: notices, replies to my comments (answered from the list) and praises; empty tabs; no login. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void aReplyAndAPraiseByAnotherUserBecomeMessagesAndTheReplyIsAnswered() {
        // The user logged in by myReview is the one whose messages the screen shows. The other
        // user acts only through the API, with a session that leaves the app's login cache alone.
        int reviewId = myReview();
        String other = MeScreens.newUser();
        String otherSession = MeScreens.session(other);
        reply(reviewId, "同感，第二卷更好", otherSession);
        api().updateReplyPraise(new UpdateReplyPraiseBody(otherSession, reviewId, 1)).blockingFirst();

        MainActivity main = MeScreens.startOnMeTab().get();
        click(main, R.id.layout_message);
        MessageActivity messages = follow(main, MessageActivity.class);
        TestSupport.idleUntil("the notices", () -> texts(messages).contains("欢迎来到视读"));

        // Tab 1 holds replies; each row shows the reply and the reviewed comment after the "我的评论：
        // " prefix.
        select(messages, 1);
        TestSupport.idleUntil("the reply", () -> texts(messages).contains("同感，第二卷更好"));
        assertTrue(texts(messages).contains("我的评论： 医术写得真细"));
        // Tapping a reply opens a dialog. Its EditText and send view are looked up on the dialog's
        // own decor view, because they are not in the activity's window.
        tapText(messages, "同感，第二卷更好");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit_reply)).setText("谢谢推荐");
        dialog.findViewById(R.id.txt_reply_send).performClick();
        TestSupport.idleUntil("the answer", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // The answer is checked from the other user's side: the first of their comment messages
        // must carry the typed text as its reply content.
        List<CommentMsgBean> theirs = api().fetchCommentsMsg(otherSession, 1, 10).blockingFirst().getData();
        assertEquals("谢谢推荐", theirs.get(0).getReplyContent());

        // Tab 2 holds praises, shown under the praiser's default name. Tapping the praised review
        // starts DetailActivity on book 2. The getIntExtra default of -1 and the getBooleanExtra
        // default of true make a missing extra fail.
        select(messages, 2);
        String name = "书友" + other.substring(7);
        TestSupport.idleUntil("the praise", () -> texts(messages).contains(name) && texts(messages).contains("医术写得真细"));
        tapText(messages, "医术写得真细");
        Intent detail = started(messages, DetailActivity.class);
        assertEquals(2, detail.getIntExtra("content_id", -1));
        assertFalse(detail.getBooleanExtra("message_type", true));
    }

    @Test
    public void withoutLoginTheNoticesShowTheOtherTabsAskForLoginAndShowTheEmptyTip() {
        TestSupport.server();
        // opened as the Find tab opens it, with no login check
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        TestSupport.idleUntil("the notices", () -> texts(messages).contains("限时免费"));
        // With no session, the server refuses the logged-in requests, the app toasts the
        // expired-login message and starts LoginActivity. That start is read from the
        // application's shadow, not the activity's.
        TestSupport.idleUntil("the server's answer", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The empty tip stays hidden on the notices tab, which has content without a login, and
        // appears on the replies tab, which has none.
        View tips = messages.findViewById(R.id.layout_tips_info);
        assertEquals(View.GONE, tips.getVisibility());
        select(messages, 1);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertTrue(texts(messages).contains("暂时没有消息"));
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")   // the replies' whole first page is laid out beside the notices
    public void theRepliesListGetsItsOwnNextPageWhileTheNoticesAreShown() {
        // Eleven replies need more than the first page. A count of 11 therefore shows that the
        // replies list fetched its second page itself while tab 0 stayed selected.
        int reviewId = myReview();
        String otherSession = MeScreens.session(MeScreens.newUser());
        for (int i = 1; i <= 11; i++) {
            reply(reviewId, "回复" + i, otherSession);
        }

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        // The pager's child at index 1 is taken as the replies list. This relies on the pager
        // having laid out the neighbouring page beside the notices.
        RecyclerView replies = (RecyclerView) ((ViewPager) messages.findViewById(R.id.viewpager)).getChildAt(1);
        TestSupport.idleUntil("both pages of replies", () -> ((MsgCommentAdapter) replies.getAdapter()).getData().size() == 11);
    }

    /** A new user logs in and reviews book 2: the review's id. */
    private static int myReview() {
        // The review's id is not taken from the post; it is read back as the first entry of book
        // 2's newest-comments first page.
        UserInfo mine = TestSupport.loginAs(MeScreens.newUser(), "123456");
        CommentBody review = new CommentBody();
        review.setContentId(2);
        review.setCommentContent("医术写得真细");
        review.setSessionid(mine.getSessionid());
        api().issueCmt(review).blockingFirst();
        return api().fetchCommentsNew(2, null, 1, 10).blockingFirst().getData().get(0).getCommentId();
    }

    private static void reply(int reviewId, String text, String session) {
        CommentBody reply = new CommentBody();
        reply.setReplyCommentId(reviewId);
        reply.setCommentContent(text);
        reply.setSessionid(session);
        api().issueCmtReply(reply).blockingFirst();
    }

    private static void select(Activity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(tab).select();
        // The condition is always true, so the wait only lets the main looper's queued work run
        // after the tab switch.
        TestSupport.idleUntil("tab " + tab, () -> true);
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        TestSupport.visibleTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Taps the list row with a text view showing just this text. */
    private static void tapText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so the loop keeps only an exact
        // match; if several match exactly, the last one wins. With no exact match, view stays null
        // and getParent throws.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = null;
        for (View v : found) {
            view = text.equals(((TextView) v).getText().toString()) ? v : view;
        }
        ViewParent list = view.getParent();
        // Walks up to the enclosing RecyclerView so the tap is dispatched through the list.
        // Without such an ancestor, the walk reaches null and throws.
        while (!(list instanceof RecyclerView)) {
            list = list.getParent();
        }
        MeScreens.tap((View) list, view);
    }
}
