/*
 * Robolectric tests of DetailActivity against the local test server; each opens the page through
 * the Screens helpers, and Screens.closeAll runs after each test. They cover book 1's details,
 * ratings, platforms, comments and a fresh batch of recommendations, and praise and collect kept
 * by the server for a logged-in user. They also cover sharing, checked through the logged link,
 * and a missing book whose share and comment links do nothing. The rest cover the trailer starting
 * by itself and audio pages, one where the track opens and plays and one where opening it throws.
 */
package com.qb.shidu.detail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.adapter.ViewPagerAdapter;
import com.qb.shidu.ui.widget.dialog.ShareReadDialog;
import com.qb.shidu.ui.widget.video.JZVideoPlayerMine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.JZVideoPlayer;

import static com.qb.shidu.detail.Screens.click;
import static com.qb.shidu.detail.Screens.column;
import static com.qb.shidu.detail.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the detail page itself: details, praise and collect, share, video and audio. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {

    @After
    public void leave() {
        // Runs after every test, pass or fail.
        Screens.closeAll();
    }

    private static String media(String name) {
        // Built on the server's actual port, so media URLs match whichever port the server took
        // for this run.
        return "http://127.0.0.1:" + TestSupport.server().port() + "/media/" + name;
    }

    /** Job 1: book 1's details from the server, and "换一批" for other recommendations. */
    @Test
    public void detailShowsTheBookAndChangesRecommendations() {
        DetailActivity a = Screens.detail(1);

        assertEquals("剑来长安", text(a, R.id.book_name));
        assertEquals("风起青萍 | 玄幻 | 32万字", text(a, R.id.book_auth_type_size));
        assertEquals("更新中", text(a, R.id.book_tagview));
        // Two rated reviews, 5 and 4 stars: 9.0 of 10, half of the ratings each.
        assertEquals("9.0", text(a.findViewById(R.id.top_score_view), R.id.txt_score));
        assertEquals("2位评分", text(a.findViewById(R.id.boom_score_view), R.id.txt_comment_num));
        // Each rating is one of two, so each row reads 50%.
        assertEquals("50%", text(a.findViewById(R.id.score_5), R.id.txt_percent));
        assertEquals("50%", text(a.findViewById(R.id.score_4), R.id.txt_percent));
        RecyclerView platforms = a.findViewById(R.id.recycler_platform);
        // Platform names and their free or paid labels are checked in row order.
        assertEquals(Arrays.asList("爱奇艺", "腾讯视频"), column(platforms, R.id.txt_platform_name));
        assertEquals(Arrays.asList("免费", "收费"), column(platforms, R.id.txt_free));
        assertTrue(column(a.findViewById(R.id.recycler_comment), R.id.comment_item_content).contains("开篇就很抓人，期待后续！"));
        assertEquals("查看全部 2条评论 >", text(a, R.id.txt_comment_total));

        RecyclerView recom = a.findViewById(R.id.recycler_recom);
        List<String> first = column(recom, R.id.recom_book_name);
        assertEquals(3, first.size());
        click(a, R.id.tv_change_date);
        // The new batch comes from the server, so the wait compares the whole column with the
        // first batch.
        TestSupport.idleUntil("new recommendations", () -> !column(recom, R.id.recom_book_name).equals(first));
        for (String name : column(recom, R.id.recom_book_name)) {
            // Each new name must be outside the first batch and must not be the open book itself;
            // the name doubles as the failure message.
            assertTrue(name, !first.contains(name) && !"剑来长安".equals(name));
        }

        // A recommendation opens its own detail page.
        String picked = column(recom, R.id.recom_book_name).get(0);
        recom.getChildAt(0).performClick();
        // The detail page started by the click has its own fetch, which the wait below covers.
        DetailActivity next = Screens.next(a, DetailActivity.class);
        TestSupport.idleUntil("the recommended book", () -> picked.equals(text(next, R.id.book_name)));
    }

    /** Job 2: praise and collect book 6; the server keeps both for the user. */
    @Test
    public void praiseAndCollectTheBook() {
        // Praise and collect are kept per user, so the test logs in first.
        TestSupport.loginAs("13800000000", "123456");
        DetailActivity a = Screens.detail(6);
        TextView star = a.findViewById(R.id.tv_detail_star);
        TextView addBook = a.findViewById(R.id.tv_boombar_addbook);
        assertEquals("点赞", star.getText().toString());
        assertEquals("加入书架", addBook.getText().toString());

        click(star);
        // After praise the label shows the count, 1, in place of its word, and its text turns to
        // the selected tab color.
        TestSupport.idleUntil("the praise", () -> "1".equals(star.getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(a.getResources().getColor(R.color.tab_select_color), star.getCurrentTextColor());
        // The collect button and the bottom bar's shelf label are different views; the label is
        // watched, and it ends up disabled.
        click(a, R.id.tv_detail_collect);
        TestSupport.idleUntil("the collection", () -> "已加入书架".equals(addBook.getText().toString()));
        assertFalse(addBook.isEnabled());

        // A second page for the same book reads both states back from the server.
        DetailActivity again = Screens.detail(6);
        assertEquals("1", text(again, R.id.tv_detail_star));
        assertEquals("已加入书架", text(again, R.id.tv_boombar_addbook));
    }

    /** Job 3: share book 2 to WeChat; the link is the server's share page with the book's id. */
    @Test
    public void shareTheBook() {
        DetailActivity a = Screens.detail(2);
        click(a, R.id.img_activity_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The share button opens a ShareReadDialog and shows it.
        assertTrue(dialog instanceof ShareReadDialog && dialog.isShowing());

        // Picking txt_share_wechat shows the success toast and dismisses the dialog.
        dialog.findViewById(R.id.txt_share_wechat).performClick();
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        String link = "linkUrl :http://127.0.0.1:" + TestSupport.server().port() + "/share.html?contentId=2";
        // The share link is checked only through a ShareUtils log line, which must carry the
        // server's current port and content id 2.
        assertTrue(ShadowLog.getLogsForTag("ShareUtils").stream().anyMatch(l -> link.equals(l.msg)));
    }

    /** Share and all comments wait for the details: here the server has no book 99, so none come. */
    @Test
    public void shareAndAllCommentsDoNothingWithoutTheDetails() {
        // TestSupport.server() is called first, as openChannelTab also does, because Screens.open
        // here gets a hand-made intent with content_id 99.
        TestSupport.server();
        DetailActivity a = Screens.open(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("content_id", 99));
        // The error toast marks the failed fetch, so both links below have no details to act on.
        TestSupport.idleUntil("the server's answer", () -> "书籍不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.img_activity_share);
        click(a, R.id.txt_comment_total);
        assertNull(ShadowDialog.getLatestDialog());
        // No dialog and no started activity show that neither click did anything.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Job 4: book 1's trailer is set up and starts on its own (on Wi-Fi) a second after the details load. */
    @Test
    public void trailerStartsByItself() {
        DetailActivity a = Screens.detail(1);
        JZVideoPlayerMine player = a.findViewById(R.id.player);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The player's URL is the trailer on the local server's media path.
        assertEquals(media("trailer.mp4"), player.getCurrentUrl());

        // Preparing is the state that shows the start; the wait spans the one-second delay.
        TestSupport.idleUntil("the trailer to start", () -> player.currentState == JZVideoPlayer.CURRENT_STATE_PREPARING);
    }

    /** Job 4: book 5 has four tracks; three pages with their language buttons, a page plays its own track. */
    @Test
    public void audioPagesPlayTheirTracks() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source reports 60000 ms with no prepare delay, and each MediaPlayer created is
        // recorded through its shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        DetailActivity a = Screens.detail(5);

        ViewPager pager = a.findViewById(R.id.vp_detailaudio);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_lang).getVisibility());
        assertEquals(Arrays.asList("普通话", "粤语", "英语"),
                Arrays.asList(text(a, R.id.radio_1), text(a, R.id.radio_2), text(a, R.id.radio_3)));

        // The second language button becomes checked and moves the pager to item 1.
        a.findViewById(R.id.radio_2).performClick();
        assertEquals(R.id.radio_2, ((RadioGroup) a.findViewById(R.id.layout_lang)).getCheckedRadioButtonId());
        assertEquals(1, pager.getCurrentItem());
        // getItem(1) is the fragment behind page 1; its view holds that page's tag and play bar.
        View page = ((ViewPagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertEquals("粤语", text(page, R.id.audio_tagview));
        click(page.findViewById(R.id.audio_barview));
        TestSupport.idleUntil("the track to play", () -> !players.isEmpty());
        // The first player made carries this page's own track URL.
        assertEquals(DataSource.toDataSource(media("audio5-yue.mp3")), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // While playing, the page's state label shows the pause text.
        assertEquals("暂停", text(page, R.id.txt_audio_state));
    }

    /** Job 4: a track that can't be opened plays nothing, and the page stays. */
    @Test
    public void anAudioTrackThatCannotBeOpenedPlaysNothing() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A source registered this way makes Robolectric throw the given IOException when that
        // source is set on a player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(media("audio5.mp3")), new IOException("no network"));
        DetailActivity a = Screens.detail(5);

        ViewPager pager = a.findViewById(R.id.vp_detailaudio);
        // The play bar on page 0 is pressed.
        click(((ViewPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.audio_barview));
        assertFalse(players.isEmpty());
        // A player is made, but none reaches STARTED.
        assertTrue(players.stream().noneMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED));
    }
}
