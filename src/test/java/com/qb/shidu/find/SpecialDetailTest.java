package com.qb.shidu.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.SpecialDetailActivity;
import com.qb.shidu.ui.widget.video.JZVideoPlayerMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.JZVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: a special's header and books from special/getSpecialDetail; a book opens its detail; the
 * first video card starts by itself, and after a pause the first fully visible one starts again
 * once scrolling stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")   // tall enough for the header and a whole video card
public class SpecialDetailTest {

    @Test
    public void headerAndBooksShowABookOpensItsDetailAndTheVideoPlays() {
        // The video checks below expect a wifi connection to be in place.
        FindScreens.onWifi();
        ActivityController<SpecialDetailActivity> controller = FindScreens.openSpecial(1);
        SpecialDetailActivity activity = controller.get();
        List<String> texts = new ArrayList<>();
        TestSupport.visibleTexts(activity.getWindow().getDecorView(), texts);
        // The list is the failure message, so a failed check shows what was actually on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("专题详情", "暑期必读", "陪你度过整个夏天的好书", "剑来长安", "长安夜雨，少年拔剑")));

        RecyclerView rows = activity.findViewById(R.id.recycler);
        // Child 0 is the header, so child 1 is the first book row. At this screen height that row
        // is laid out with its video card.
        JZVideoPlayerMine player = rows.getChildAt(1).findViewById(R.id.player);
        // Preparing is the state waited for. Reaching it shows that playback was started.
        TestSupport.idleUntil("the first video to start", () -> player.currentState == JZVideoPlayer.CURRENT_STATE_PREPARING);

        rows.getChildAt(1).findViewById(R.id.ll_book_info).performClick();
        // Getting the intent removes it from the queue, so later checks only see new starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("content_id", -1));

        controller.pause().resume();   // the book's screen came and went: videos were released
        // After the release the player is back to normal, so the next wait proves a fresh start.
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        // Only the scroll stopping matters here. The 40 px move keeps the card fully visible.
        rows.smoothScrollBy(0, 40);
        TestSupport.idleUntil("the visible video to start again", () -> player.currentState == JZVideoPlayer.CURRENT_STATE_PREPARING);
    }

    @Test
    @Config(qualifiers = "w360dp-h480dp")   // a video card alone fills the list
    public void aVideoCardAloneOnScreenStartsOnceScrollingStops() {
        FindScreens.onWifi();
        ActivityController<SpecialDetailActivity> controller = FindScreens.openSpecial(1);
        RecyclerView rows = controller.get().findViewById(R.id.recycler);
        JZVideoPlayerMine player = rows.getChildAt(1).findViewById(R.id.player);
        TestSupport.idleUntil("the first video to start", () -> player.currentState == JZVideoPlayer.CURRENT_STATE_PREPARING);
        // The pause releases the video, so only the scroll below can start it again.
        controller.pause().resume();

        rows.smoothScrollBy(0, rows.getChildAt(0).getHeight());   // the header goes, the first card fills the list
        // At this height the card is fully visible only once the whole header has scrolled away.
        TestSupport.idleUntil("the video to start again", () -> player.currentState == JZVideoPlayer.CURRENT_STATE_PREPARING);
    }
}
