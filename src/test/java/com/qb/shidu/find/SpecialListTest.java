/*
 * Checks the specials list screen reached from the recommendation tab's more link. The click must
 * start SpecialActivity, and the test then builds that activity from the same intent. The screen
 * must fill its RecyclerView with one page plus a footer row, show its title and end with a
 * BannerView as the content view's last child. Tapping a special's picture must open
 * SpecialDetailActivity with that special's id.
 */
package com.qb.shidu.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qb.ads.view.BannerView;
import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.SpecialActivity;
import com.qb.shidu.ui.activity.SpecialDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: the specials list from special/getMoreSpecial with its end footer and the bottom ad
 * banner; a special's picture opens the special.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialListTest {

    @Test
    public void specialsShowAndAPictureOpensItsSpecial() {
        TestSupport.server();
        // from the recommendation tab's specials: "更多 >"
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The link lives in a fragment that is shown later, so the test polls for the view to
        // exist and be visible before clicking it.
        TestSupport.idleUntil("the recommendation tab", () -> main.findViewById(R.id.txt_special_more) != null
                && main.findViewById(R.id.txt_special_more).isShown());
        main.findViewById(R.id.txt_special_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialActivity.class.getName(), more.getComponent().getClassName());
        SpecialActivity activity = Robolectric.buildActivity(SpecialActivity.class, more).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler);
        // three specials on one page, then the "all loaded" footer
        TestSupport.idleUntil("the specials", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        assertEquals("往期情报", ((TextView) activity.findViewById(R.id.txt_activity_title)).getText().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner must be the content view's last child, so it sits after the layout's own
        // root.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof BannerView);

        // With the list at its top, child 1 is the second special, so the started intent must
        // carry special_id 2.
        FindScreens.tap(rows.getChildAt(1).findViewById(R.id.image));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecialDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("special_id", -1));
    }
}
