/*
 * Shows the bottom banner through QBSDK.showBomBanner on a set-up activity, finds it as the last
 * child of the content frame, and waits for its ad texts. It then checks the type "2" show report
 * for the ad, product and page ids and the app's identity. Finally it clicks the banner and
 * expects a confirmation dialog naming the ad, plus a type "3" click report for the same page.
 */
package com.qb.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.qb.ads.view.BannerView;
import com.qb.llbx.sdk.QBSDK;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.AdRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the bottom banner the specials list starts with QBSDK.showBomBanner. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Before
    public void setUp() {
        // The server must be up before the banner requests its ad. reset clears reports from
        // earlier tests so the lists start empty.
        TestSupport.server();
        AdRoutes.reset();
    }

    @Test
    public void bottomBannerShowsTheSlotsAdReportsItAndOpensItOnClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QBSDK.showBomBanner(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The banner is expected to be the view added last to the activity's content frame.
        BannerView banner = (BannerView) content.getChildAt(content.getChildCount() - 1);

        // No layout pass is needed, because AdTests.texts only looks at visibility and text.
        TestSupport.idleUntil("the banner's ad", () -> AdTests.texts(banner).contains("快读免费小说"));
        assertTrue(AdTests.texts(banner).toString(), AdTests.texts(banner).contains("百万好书 全本免费读"));
        TestSupport.idleUntil("the show report", () -> !AdRoutes.reports("2").isEmpty());
        Map<String, String> show = AdRoutes.reports("2").get(0);
        // The values carry a trailing "#" as reported, so they are compared exactly.
        assertEquals("1401#", show.get("showAdId"));
        assertEquals("kd001#", show.get("showProductId"));
        // Page 11 is also expected in the click report further down.
        assertEquals("11", show.get("pageId"));
        // every request carries the app's identity from the manifest (HZQB_LLBX_*) and the device's
        assertEquals("1001", show.get("appId"));
        assertEquals("shidu", show.get("channelId"));
        assertEquals("com.qb.shidu", show.get("packageName"));

        // a download ad of an app not installed asks first
        banner.getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(AdTests.texts(confirm.getWindow().getDecorView()).contains("快读免费小说"));
        TestSupport.idleUntil("the click report", () -> !AdRoutes.reports("3").isEmpty());
        assertEquals("11", AdRoutes.reports("3").get(0).get("pageId"));
    }

}
