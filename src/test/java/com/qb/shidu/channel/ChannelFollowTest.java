/*
 * Tests of ChannelFollowActivity, built straight from Robolectric after a login. They check the
 * title, the followed channel and the tap that opens ChannelIndexActivity with its channel_id.
 * They also check that an empty later page leaves the rows already shown in place, and that an
 * account with no follows sees tips whose button finishes the screen.
 */
package com.qb.shidu.channel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.ChannelFollowActivity;
import com.qb.shidu.ui.activity.ChannelIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: the followed-channels screen. Nothing in the app starts it, so it is started as an intent
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelFollowTest {

    @Test
    public void listsFollowedChannelsAndOpensOne() {
        TestSupport.loginAs("13800000000", "123456");
        // setup() runs the activity through create, start and resume, so its views can be looked
        // up at once.
        ChannelFollowActivity activity = Robolectric.buildActivity(ChannelFollowActivity.class).setup().get();
        assertEquals("我的关注", ((TextView) activity.findViewById(R.id.txt_activity_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestSupport.idleUntil("the followed channel", () -> list.getChildCount() >= 1);
        assertEquals("玄幻修仙", ((TextView) list.getChildAt(0).findViewById(R.id.txt_channel_name)).getText().toString());

        // Row 0 is the first followed channel; tap goes through the list's touch handling rather
        // than performClick.
        ChannelScreens.tap(list.getChildAt(0).findViewById(R.id.layout_channel));
        Intent open = ChannelScreens.nextStarted(activity);
        assertEquals(ChannelIndexActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("channel_id", 0));
    }

    @Test
    public void anEmptyLaterPageKeepsTheChannelsShown() {
        TestSupport.loginAs("13800000000", "123456");
        ChannelFollowActivity activity = Robolectric.buildActivity(ChannelFollowActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestSupport.idleUntil("the followed channel", () -> list.getChildCount() >= 1);
        // the server's page 2 after follows were dropped elsewhere (it has too few channels for two pages)
        activity.fetchFocusChannelSuccess(new ArrayList<>(), 2, 2);
        // Fed directly with no rows for a later page, the callback must neither hide the list nor
        // bring up the tips.
        assertTrue(list.isShown());
        assertFalse(activity.findViewById(R.id.layout_tips_info).isShown());
    }

    @Test
    public void noFollowsShowsTipsWhoseButtonCloses() {
        // This account has no followed channels, which is what brings up the tips instead of the
        // list.
        TestSupport.loginAs("13900000000", "654321");
        ChannelFollowActivity activity = Robolectric.buildActivity(ChannelFollowActivity.class).setup().get();
        TestSupport.idleUntil("the tips", () -> activity.findViewById(R.id.layout_tips_info).isShown());
        assertEquals("去关注", ((TextView) activity.findViewById(R.id.btn_do)).getText().toString());
        activity.findViewById(R.id.btn_do).performClick();
        // The button's effect is seen only through isFinishing, passed as the wait condition.
        TestSupport.idleUntil("the screen to close", activity::isFinishing);
    }
}
