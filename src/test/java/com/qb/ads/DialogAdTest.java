/*
 * Robolectric tests that drive the SDK's app-start and big-screen dialog ads against the local
 * test server and check what a user sees, what gets opened and which reports reach AdRoutes. Each
 * test first calls showAppStart or showBigScreen on a fresh Activity. It then waits with
 * TestSupport.idleUntil until the dialog is showing and the asynchronous reports have arrived, and
 * clicks into the dialog's layout through the content helper. The showing helper scans every shown
 * dialog, which the last test needs because two dialogs are open at once.
 */
package com.qb.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qb.ads.view.AppStartDialog;
import com.qb.ads.view.BigScreenDialog;
import com.qb.host.EntranceActivity;
import com.qb.llbx.sdk.QBSDK;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.AdRoutes;
import com.qb.shidu.stub.LoaderRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the app-start and big-screen ads (QBSDK.showAppStart, QBSDK.showBigScreen). */
@RunWith(RobolectricTestRunner.class)
public class DialogAdTest {

    /**
     * Rebuilt in setUp for every test; it hosts the dialogs and records the activities they start.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // The test server is obtained before anything else, and AdRoutes is reset, so each test's
        // reports start at index 0 and contain only that test's own traffic.
        TestSupport.server();
        AdRoutes.reset();
        AdTests.forgetFileProviderRoots();
        // setup() takes the Activity through create, start and resume, so the dialogs have a live
        // window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void appStartAdShowsItsPictureOpensTheAdOnClickAndReportsBoth() {
        QBSDK.showAppStart(activity);
        // Both checks are needed: the latest dialog may still be of another type, or may be
        // created but not yet showing.
        TestSupport.idleUntil("the start ad", () -> ShadowDialog.getLatestDialog() instanceof AppStartDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must contain the text "跳过" somewhere in its view tree.
        assertTrue(AdTests.texts(dialog.getWindow().getDecorView()).contains("跳过"));
        // Reports are sent in the background, so the test polls until the first report of type "2"
        // is recorded rather than reading it at once.
        TestSupport.idleUntil("the show report", () -> !AdRoutes.reports("2").isEmpty());
        Map<String, String> shown = AdRoutes.reports("2").get(0);
        assertEquals("1301", shown.get("showAdId"));
        assertEquals("1", shown.get("pageId"));

        // The first child of the dialog's own layout is the ad picture. Clicking it must both
        // dismiss the dialog and start EntranceActivity.
        content(dialog).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntranceActivity.class.getName(), opened.getComponent().getClassName());
        // endsWith is used because the URL starts with the test server's host and port.
        assertTrue(opened.getStringExtra("url").endsWith("/llbx/page/kaiping.html"));
    }

    @Test
    public void appStartAdClosesByItselfAfterItsTime() {
        QBSDK.showAppStart(activity);
        TestSupport.idleUntil("the start ad", () -> ShadowDialog.getLatestDialog() instanceof AppStartDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The deadline is 4000 ms past the current uptime; for example, 10000 gives 14000. The
        // dialog must still be showing then, so its countdown lasts longer than 4 s.
        long fourSeconds = SystemClock.uptimeMillis() + 4000;
        TestSupport.idleUntil("4 s", () -> SystemClock.uptimeMillis() >= fourSeconds);
        assertTrue(dialog.isShowing());
        // No click happens here: the dialog has to dismiss itself once its countdown ends.
        TestSupport.idleUntil("the countdown's end", () -> !dialog.isShowing());
    }

    @Test
    public void bigScreenAdShowsThePictureAndItsClickDownloadsTheApp() {
        QBSDK.showBigScreen(activity);
        TestSupport.idleUntil("the big-screen ad", () -> ShadowDialog.getLatestDialog() instanceof BigScreenDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.idleUntil("the show report", () -> !AdRoutes.reports("2").isEmpty());
        // This dialog reports page "14", where the app-start dialog reported page "1".
        assertEquals("14", AdRoutes.reports("2").get(0).get("pageId"));

        // the picture is the ad (shown form 104: download at once, and call the ad's click callback)
        content(dialog).getChildAt(1).performClick();
        // A report of type "4" is awaited, and the type "7" report must carry product "dp001".
        assertFalse(dialog.isShowing());
        TestSupport.idleUntil("the download", () -> !AdRoutes.reports("4").isEmpty());
        assertEquals("dp001", AdRoutes.reports("7").get(0).get("showProductId"));
        assertEquals("14", AdRoutes.reports("4").get(0).get("pageId"));
        // The ad's click callback URL reaches the server through AdRoutes.callbacks() after the
        // download has started.
        TestSupport.idleUntil("the click callback", () -> AdRoutes.callbacks().contains("callback/click?ad=901"));
    }

    @Test
    public void withoutAdsOfTheirOwnTheDialogsShowAdViewsAdFromThePartnerList() {
        // Both own-ad lists are emptied. The test then expects partner-list requests carrying
        // showAdId 13 and 9, the same numbers as the slots set here.
        AdRoutes.setAds(13, "[]");
        AdRoutes.setAds(9, "[]");
        String adViewImpression = "report?kind=impression&adId=av-1-native";
        // LoaderRoutes is not reset in setUp, so impressions already recorded are counted first;
        // the wait below then expects exactly two more.
        long impressions = LoaderRoutes.reports().stream().filter(adViewImpression::equals).count();
        // Both dialogs are requested one after another. Which of them reports first is not fixed,
        // which is why the page ids are sorted before comparing.
        QBSDK.showAppStart(activity);
        QBSDK.showBigScreen(activity);
        TestSupport.idleUntil("the partner lists", () -> AdRoutes.requests().contains("partners?showAdId=13")
                && AdRoutes.requests().contains("partners?showAdId=9"));
        // each dialog shows AdView's ad, reported to us (page 1, page 14) and to AdView, before the test ends
        TestSupport.idleUntil("AdView's ad in both dialogs", () -> showing(AppStartDialog.class)
                && showing(BigScreenDialog.class) && AdRoutes.reports("2").size() == 2
                && LoaderRoutes.reports().stream().filter(adViewImpression::equals).count() == impressions + 2);
        // After sorting, the result is ["1", "14"] whichever dialog reported first.
        assertEquals(Arrays.asList("1", "14"),
                AdRoutes.reports("2").stream().map(r -> r.get("pageId")).sorted().collect(Collectors.toList()));
    }

    /**
     * Looks through all shown dialogs, not only the latest, and counts a dialog only while it is
     * still showing.
     */
    private static boolean showing(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> type.isInstance(d) && d.isShowing());
    }

    private static ViewGroup content(Dialog dialog) {
        // The first child of android.R.id.content is the layout the dialog set. The cast to
        // ViewGroup requires that layout to be a container.
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) content;
    }
}
