/*
 * Runs the ad loader end to end against the local test server. Init must fetch the SDK jar and
 * report status 0. After that, each manager, built with a recording proxy listener, must hear its
 * load callbacks. The test then drives interstitial showing, video playing and a native impression
 * report. The proxy listeners write every call into heard and its arguments into args, and the
 * idleUntil polls read both. The After hook stops the loader's static executor, so its background
 * tasks end before the next test.
 */
package com.jalnotra.loader;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;

import com.jalnotra.loader.loaderInterface.AdViewBannerListener;
import com.jalnotra.loader.loaderInterface.AdViewInstlListener;
import com.jalnotra.loader.loaderInterface.AdViewNativeListener;
import com.jalnotra.loader.loaderInterface.AdViewVideoListener;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.LoaderRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The AdView loader: SDK update at init, then each kind of ad from the stand-in SDK to the host. */
@RunWith(RobolectricTestRunner.class)
public class AdViewLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write, because callbacks can be added from loader threads while idleUntil reads the
     * list on the test thread.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /**
     * Keyed "listener.method". A later call of the same method replaces the arguments stored
     * earlier.
     */
    private final Map<String, Object[]> args = new HashMap<>();

    @After
    public void stopLoader() {
        // The executor is static and stays null if init never ran in this test.
        if (InitSDKManager.executorService != null) {
            InitSDKManager.executorService.shutdownNow();
        }
    }

    @Test
    public void initUpdatesTheSdkThenEachAdReachesTheHostListener() {
        // Makes sure the local server is up before init sends its update request.
        TestSupport.server();
        List<Integer> status = new CopyOnWriteArrayList<>();
        InitSDKManager.getInstance().init(app, "shidu", status::add);
        // Only status 0 ends the wait. Other values passed to the callback before it do not.
        TestSupport.idleUntil("the SDK update", () -> status.contains(0));
        SharedPreferences prefs = app.getSharedPreferences("dex_update_info", 0);
        // After the update, download_status must be 3 and download_url removed, and ad_adview.jar
        // in the dex_download directory must be non-empty.
        assertEquals(3, prefs.getInt("download_status", 0));
        assertFalse(prefs.contains("download_url"));
        assertTrue(new File(app.getDir("dex_download", 0), "ad_adview.jar").length() > 0);

        AdViewNativeManager natives = new AdViewNativeManager(app, "shidu", "p1", listener(AdViewNativeListener.class, "native"));
        // Requests two native ads, which the size check on the callback's first argument below
        // relies on.
        natives.requestAd(2);
        new AdViewBannerManager(app, "shidu", "p2", listener(AdViewBannerListener.class, "banner"));
        new BannerExchangeManager(app, "shidu", "p3", listener(AdViewBannerListener.class, "bannerX"));
        AdViewInstlManager instl = new AdViewInstlManager(app, "shidu", "p4", listener(AdViewInstlListener.class, "instl"));
        new InstlExchangeManager(app, "shidu", "p5", listener(AdViewInstlListener.class, "instlX"));
        AdViewVideoManager video = new AdViewVideoManager(app, "shidu", "p6", listener(AdViewVideoListener.class, "video"));
        // Callbacks can arrive in any order, since containsAll only checks that every one was
        // heard.
        List<String> loaded = Arrays.asList("native.onNativeAdReceived", "banner.onAdReceived", "banner.onAdDisplayed",
                "bannerX.onAdReceived", "bannerX.onAdDisplayed", "instl.onAdReceived", "instl.onAdReady",
                "instlX.onAdReceived", "video.onReceivedVideo", "video.onVideoReady");
        TestSupport.idleUntil("every ad", () -> heard.containsAll(loaded));
        // The first argument of onNativeAdReceived is a list with one map per ad. Its "title" and
        // "adId" keys are read here and below.
        List<?> ads = (List<?>) args.get("native.onNativeAdReceived")[0];
        assertEquals(2, ads.size());
        assertEquals("快读小说", ((Map<?, ?>) ads.get(0)).get("title"));

        // The interstitial appears as a dialog over a fully set-up activity. Clicking the first
        // child of its content view must also produce the clicked and closed callbacks.
        instl.showInstl(Robolectric.buildActivity(Activity.class).setup().get());
        Dialog shown = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        video.playVideo(app);
        TestSupport.idleUntil("shown and played", () -> heard.containsAll(Arrays.asList("instl.onAdDisplayed",
                "instl.onAdClicked", "instl.onAdClosed", "video.onVideoStartPlayed", "video.onVideoFinished", "video.onVideoClosed")));

        // Reports the first ad's own adId, which the server is expected to log as
        // "report?kind=impression&adId=av-1-native".
        natives.reportImpression((String) ((Map<?, ?>) ads.get(0)).get("adId"));
        TestSupport.idleUntil("the impression report", () -> LoaderRoutes.reports().contains("report?kind=impression&adId=av-1-native"));
    }

    /** A host listener that notes each call as "name.method" (and its arguments). */
    private <T> T listener(Class<T> type, String name) {
        // Returning null works because every callback used here returns nothing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, a) -> {
            args.put(name + "." + method.getName(), a);
            heard.add(name + "." + method.getName());
            return null;
        }));
    }
}
