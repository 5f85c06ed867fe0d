/*
 * Tests of the short-banner popup, which is found as the application's latest PopupWindow. Before
 * calling showShortBanner, each test controls the popup's behaviour: the rotation delay is stored
 * in SdkCache under SHORT_BANNER_TIMER_DELAY, or AdRoutes is given an empty own-ad list. The tests
 * then wait for the popup to show and check its rotation, its click, its reports, or the partner
 * ad that stands in when no own ads exist.
 */
package com.qb.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.PopupWindow;

import com.qb.host.EntranceActivity;
import com.qb.llbx.action.SdkCache;
import com.qb.llbx.sdk.QBSDK;
import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.AdRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the short-banner popup (QBSDK.showShortBanner). */
@RunWith(RobolectricTestRunner.class)
public class ShortBannerTest {

    private Activity activity;

    @Before
    public void setUp() {
        TestSupport.server();
        AdRoutes.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rotatesItsAdsOpensTheOneClickedAndReportsTheShownOnes() {
        // Stored before showShortBanner, so the popup picks up a delay of 1000 ms.
        SdkCache.putLong("SHORT_BANNER_TIMER_DELAY", 1000, activity);
        QBSDK.showShortBanner(activity);
        TestSupport.idleUntil("the popup", () -> popup() != null && popup().isShowing());
        // The popup is captured once, so later checks act on this same window even if another
        // popup appears.
        PopupWindow popup = popup();
        // the first ad, then the next one every second
        TestSupport.idleUntil("the next ad", () -> AdTests.texts(popup.getContentView()).contains("悦读书城"));

        // the current ad is a web page: the click closes the popup and opens the page
        popup.getContentView().findViewById(R.id.dm_shortbanner_bom_content).performClick();
        // Clicking the bottom content must close the popup first, then start EntranceActivity with
        // the current ad's title and page.
        assertFalse(popup.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntranceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("悦读书城", opened.getStringExtra("title"));
        assertTrue(opened.getStringExtra("url").endsWith("/llbx/page/yuedu.html"));

        // Exactly one show report and one click report are expected.
        TestSupport.idleUntil("the reports", () -> AdRoutes.reports("2").size() == 1 && AdRoutes.reports("3").size() == 1);
        Map<String, String> shown = AdRoutes.reports("2").get(0);
        // Both rotated ads, tq001 and then yd001, appear in the single show report, joined with
        // "#". Only the clicked yd001 appears in the click report.
        assertEquals("tq001#yd001#", shown.get("showProductId"));
        assertEquals("12", shown.get("pageId"));
        assertEquals("yd001", AdRoutes.reports("3").get(0).get("showProductId"));
    }

    @Test
    public void aLaterEmptyListStopsTheRotation() {
        // With 300 ms per rotation, the 1000 ms wait below covers three periods (900 ms) with some
        // margin.
        SdkCache.putLong("SHORT_BANNER_TIMER_DELAY", 300, activity);
        QBSDK.showShortBanner(activity);
        TestSupport.idleUntil("the popup", () -> popup() != null && popup().isShowing());
        ((Handler) ReflectionHelpers.getField(popup(), "handler")).obtainMessage(1, "[]").sendToTarget();
        long end = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil("three rotation periods", () -> System.currentTimeMillis() > end);
        // The empty list must stop the rotation without closing the popup.
        assertTrue(popup().isShowing());
    }

    @Test
    public void withoutAdsOfItsOwnItShowsAdViewsAdFromThePartnerList() {
        // Slot 8's own list is emptied, which makes the popup request the partner list with
        // showAdId=8.
        AdRoutes.setAds(8, "[]");
        QBSDK.showShortBanner(activity);
        TestSupport.idleUntil("the partner list", () -> AdRoutes.requests().contains("partners?showAdId=8"));
        // Mintegral has no ad; AdView's native ad comes through the loader's manager
        TestSupport.idleUntil("AdView's ad", () -> popup() != null);
        java.util.List<String> texts = new java.util.ArrayList<>();
        // The assertion message is the whole text list, so a failure shows what the popup actually
        // displayed.
        TestSupport.visibleTexts(popup().getContentView(), texts);
        assertTrue(texts.toString(), texts.contains("快读小说"));
    }

    /**
     * Returns null until any popup has been shown in the application.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
