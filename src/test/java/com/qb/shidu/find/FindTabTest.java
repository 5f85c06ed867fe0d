/*
 * Tests MainActivity's find tab: the date and weekday labels, the message icon, the stack of book
 * cards with dislike and like, the refetch when three cards are left, and the offline tips page.
 * Each test starts the app with FindScreens.openTab, which waits for the splash to end and selects
 * the tab. Views are read from the FindFragment's own view because other tabs reuse the same ids.
 * The front card is the last child of book_cards, and its title is compared after each action.
 * Offline is simulated by clearing the active network before the app starts.
 */
package com.qb.shidu.find;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.util.DateUtil;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.MessageActivity;
import com.qb.shidu.ui.fragment.FindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the find tab's date, its message icon, and its book cards: dislike sends the top card
 * away, like opens the top card's book; then the refetch at three cards and the offline tips.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    /**
     * The expected date and weekday come from DateUtil at run time, so this check holds on any
     * day.
     */
    @Test
    public void cardsComeFromTheServerDislikeDropsOneLikeOpensTheBook() {
        MainActivity activity = FindScreens.openTab(R.id.rb_find);
        TestSupport.idleUntil("the cards", () -> FindScreens.topCard(activity) != null);
        View tab = FindScreens.tab(activity, FindFragment.class);
        assertEquals(DateUtil.getMmDd(), ((TextView) tab.findViewById(R.id.find_date)).getText().toString());
        assertEquals(DateUtil.getWeekdays(), ((TextView) tab.findViewById(R.id.find_week)).getText().toString());
        // content/find answers books 1, 3, 5, 8 in that order.
        assertEquals("剑来长安[icon]", FindScreens.topTitle(activity));   // with the video tag

        // A dislike drops the front card, and the second book in server order comes to the front.
        tab.findViewById(R.id.img_find_hate).performClick();
        TestSupport.idleUntil("the next card", () -> "凤栖梧桐[icon]".equals(FindScreens.topTitle(activity)));

        // A like opens DetailActivity for the book on the front card, now book 3; -1 would mean
        // the content_id extra was missing.
        tab.findViewById(R.id.img_find_like).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("content_id", -1));

        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife's one-click-per-frame debounce
        // The message icon opens MessageActivity.
        tab.findViewById(R.id.message).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreCardsAreFetchedWhenThreeAreLeft() {
        MainActivity activity = FindScreens.openTab(R.id.rb_find);
        TestSupport.idleUntil("the cards", () -> FindScreens.topCard(activity) != null);
        View tab = FindScreens.tab(activity, FindFragment.class);
        // Four cards: the first dislike leaves three and fetches the four again behind them, so
        // after four dislikes the first book is on top once more.
        for (String next : new String[]{"凤栖梧桐[icon]", "第十三个房间", "九霄神帝[icon]", "剑来长安[icon]"}) {
            // Each dislike is preceded by an idle so that the previous tap's click guard is
            // released.
            shadowOf(Looper.getMainLooper()).idle();
            tab.findViewById(R.id.img_find_hate).performClick();
            TestSupport.idleUntil(next, () -> next.equals(FindScreens.topTitle(activity)));
        }
    }

    @Test
    public void offlineShowsTheTipsAndReloadFetches() {
        // The current network is kept so it can be restored before the reload below.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the app comes up in the offline state.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = FindScreens.openTab(R.id.rb_find);
        TestSupport.idleUntil("the find tab", () -> FindScreens.tab(activity, FindFragment.class) != null);
        View tab = FindScreens.tab(activity, FindFragment.class);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_tips_info).getVisibility());
        // The tips text is compared with the app's own string resource.
        assertEquals(activity.getString(R.string.no_net_tips), ((TextView) tab.findViewById(R.id.txt_tips_content)).getText().toString());

        // The network is restored first; the reload button then fetches the cards, and the tips
        // page goes away.
        shadowOf(cm).setActiveNetworkInfo(online);
        tab.findViewById(R.id.btn_do).performClick();
        TestSupport.idleUntil("the cards", () -> FindScreens.topCard(activity) != null);
        assertEquals(View.GONE, tab.findViewById(R.id.layout_tips_info).getVisibility());
    }

    @Test
    public void offlineATapOnTheHeartStartsNothing() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = FindScreens.openTab(R.id.rb_find);
        TestSupport.idleUntil("the find tab", () -> FindScreens.tab(activity, FindFragment.class) != null);
        ViewGroup tab = (ViewGroup) FindScreens.tab(activity, FindFragment.class);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_tips_info).getVisibility());

        // A finger on the heart, under the tips page that covers the tab.
        FindScreens.tap(tab, tab.findViewById(R.id.img_find_like));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was started, so the covered heart did not receive the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aTapOnTheHeartBeforeTheCardsComeStartsNothing() {
        MainActivity activity = FindScreens.openTab(R.id.rb_find);
        synchronized (TestSupport.server()) {   // the server holds its answers until the tap is done
            // The tab appears without any answer from the server, so inside the lock the card
            // stack is still empty when the heart is tapped.
            TestSupport.idleUntil("the find tab", () -> FindScreens.tab(activity, FindFragment.class) != null);
            FindScreens.tab(activity, FindFragment.class).findViewById(R.id.img_find_like).performClick();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Once the lock is released the cards still arrive, so the early tap did not stop loading.
        TestSupport.idleUntil("the cards", () -> FindScreens.topCard(activity) != null);
    }
}
