/*
 * Exercises AppClickActions.processClick for each show form against the local server, with page id
 * 11 or 14 and a flag. Pages and in-app links must open EntranceActivity. Download forms confirm
 * first, download, hand the APK to the installer and later report the install through
 * ResidentService. Installed apps are launched, deep-linked with typed extras, or sent to a market
 * app that is present. Forms 104 and 105 also call a click-callback URL. Reports are read from
 * AdRoutes by type number, and install() registers packages with Robolectric's package manager.
 */
package com.qb.ads;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.qb.download.AdDownloadDbHelper;
import com.qb.host.EntranceActivity;
import com.qb.host.ResidentService;
import com.qb.llbx.action.AppClickActions;
import com.qb.llbx.bean.AppEnvironment;
import com.qb.llbx.bean.AppInfo;
import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.AdRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: what a click on an ad does, by the ad's show form (AppClickActions.processClick). */
@RunWith(RobolectricTestRunner.class)
public class ClickTest {

    private Activity activity;
    private String base;

    @Before
    public void setUp() {
        // Every page, APK and callback URL in these tests is built under this /llbx/ base.
        base = "http://127.0.0.1:" + TestSupport.server().port() + "/llbx/";
        AdRoutes.reset();
        // APK downloads go through FileProvider, whose cached roots from an earlier test would
        // point at that test's directories.
        AdTests.forgetFileProviderRoots();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void pagesOpenInTheSdksScreenAndInAppLinksOpenItsCentres() {
        // A null form and "0", "3" and "103" must all open their URL in EntranceActivity with
        // FRAGMNET_TYPE 3, the extra key spelled as it is used.
        for (String form : new String[]{null, "0", "3", "103"}) {
            AppClickActions.processClick(activity, ad("p" + form, form, base + "page/p" + form + ".html"), 11, false);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(EntranceActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(3, opened.getIntExtra("FRAGMNET_TYPE", 0));
            assertEquals(base + "page/p" + form + ".html", opened.getStringExtra("url"));
        }
        // Form "4" with innerlink 5 opens EntranceActivity with FRAGMNET_TYPE 1 and type 0 rather
        // than a URL.
        AppInfo link = ad("in5", "4", null);
        link.setInnerlink(5);
        AppClickActions.processClick(activity, link, 11, false);
        Intent centre = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, centre.getIntExtra("FRAGMNET_TYPE", 0));
        assertEquals(0, centre.getIntExtra("type", -1));
        // Form "2" starts no activity.
        AppClickActions.processClick(activity, ad("v", "2", null), 11, false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Six clicks so far (four page forms, the in-app link and form "2") must each send one
        // type "3" report.
        TestSupport.idleUntil("the click reports", () -> AdRoutes.reports("3").size() == 6);
        assertEquals("11", AdRoutes.reports("3").get(0).get("pageId"));
    }

    @Test
    public void anAppNotInstalledIsConfirmedDownloadedRecordedAndItsInstallReported() {
        // Form "1" for a package that is not installed asks for confirmation, and the ok button
        // starts the download.
        AppInfo app = ad("dl1", "1", base + "apk/kuaidu.apk");
        app.setAppPackageName("com.example.kuaidu");
        // 1401 must come back as showAdId in the install report.
        app.setAD_ID(1401);
        AppClickActions.processClick(activity, app, 11, false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dm_two_dialog_tv_ok).performClick();

        // Once the type "4" report arrives, a type "7" report with the ad id must already exist,
        // because it is read at once.
        TestSupport.idleUntil("the download", () -> !AdRoutes.reports("4").isEmpty());
        assertEquals("dl1", AdRoutes.reports("7").get(0).get("showProductId"));
        // The main looper is idled on each poll so posted work can run before checking for the
        // installer activity.
        TestSupport.idleUntil("the installer", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(activity.getApplication()).peekNextStartedActivity() != null;
        });
        Intent installer = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The APK is saved as the ad name plus ".apk", here "dl1 app.apk", in the SDK's APK
        // folder.
        assertTrue(new File(AppEnvironment.getSD_ApkPath(activity), "dl1 app.apk").isFile());

        // the system installed it: the resident service reports the install under the ad and forgets the row
        Application ctx = activity.getApplication();
        // Command 101 with the package name plays the system's install event, and startCommand
        // runs it directly.
        Robolectric.buildService(ResidentService.class, new Intent(ctx, ResidentService.class)
                .putExtra("command", 101).putExtra("packageName", "com.example.kuaidu")).create().startCommand(0, 1);
        TestSupport.idleUntil("the install report", () -> !AdRoutes.reports("5").isEmpty());
        Map<String, String> installed = AdRoutes.reports("5").get(0);
        assertEquals("dl1", installed.get("showProductId"));
        assertEquals("1401", installed.get("showAdId"));
        assertEquals("11", installed.get("pageId"));
        AdDownloadDbHelper db = new AdDownloadDbHelper(ctx);
        // The download row is expected to be gone once the install has been reported.
        assertNull(db.getDownloadInfo("com.example.kuaidu"));
        db.close();
    }

    @Test
    public void installedAppsOpenDeepLinksCarryTheirExtrasAndMarketsGetTheirPage() {
        install("com.example.reader");
        install("com.example.market");
        // Form "1" for an installed package launches it through its launcher activity instead of
        // downloading.
        AppInfo open = ad("o1", "1", null);
        open.setAppPackageName("com.example.reader");
        AppClickActions.processClick(activity, open, 11, false);
        assertEquals("com.example.reader", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        AppInfo deep = ad("d1", "6", null);
        deep.setAppPackageName("com.example.reader");
        deep.setAppLunchActivity("com.example.reader.BookActivity");
        // Each entry gives an extra's type, key and value. Here "int" becomes an int extra and
        // "String" a string extra.
        deep.setIntentInfos("[{\"type\":\"int\",\"key\":\"bookId\",\"value\":7},{\"type\":\"String\",\"key\":\"from\",\"value\":\"ad\"}]");
        AppClickActions.processClick(activity, deep, 11, false);
        Intent book = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.reader.BookActivity", book.getComponent().getClassName());
        assertEquals(7, book.getIntExtra("bookId", 0));
        assertEquals("ad", book.getStringExtra("from"));

        AppInfo market = ad("m1", "5", base + "apk/m1.apk");
        market.setAppPackageName("com.example.notyet");
        market.setMarketUrl("market://details?id=com.example.notyet");
        // The market packages are joined by "#". The absent one is passed over, and the installed
        // com.example.market receives the market URL.
        market.setMarketPkgs("com.example.absent#com.example.market");
        AppClickActions.processClick(activity, market, 11, false);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.market", page.getPackage());
        assertEquals("market://details?id=com.example.notyet", page.getDataString());
        // Even when the click goes to the market, a download row keyed by package must record ad
        // m1.
        AdDownloadDbHelper db = new AdDownloadDbHelper(activity);
        assertEquals("m1", db.getDownloadInfo("com.example.notyet").getId());
        db.close();
    }

    @Test
    public void anOpenOrInstallFormOpensTheInstalledApp() {
        install("com.example.reader");
        // Form "106" with its package installed launches it just as form "1" does.
        AppInfo open = ad("o106", "106", null);
        open.setAppPackageName("com.example.reader");
        AppClickActions.processClick(activity, open, 11, false);
        assertEquals("com.example.reader", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void clickCallbacksArePostedOrFetched() {
        AppInfo install = ad("c104", "104", base + "apk/c104.apk");
        install.setAppPackageName("com.example.c104");
        install.setCkCallBackUrl(base + "callback/c104");
        // Page 14 with the flag true. Form "104" shows no confirmation and goes straight to
        // downloading, as the type "4" wait below confirms.
        AppClickActions.processClick(activity, install, 14, true);
        // getLatestDialog is null if no dialog was ever shown in this test, hence the null check.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppInfo feedback = ad("c105", "105", base + "page/c105.html");
        feedback.setCkCallBackUrl(base + "callback/c105");
        // Form "105" opens its page like the other page forms and also calls its callback URL.
        AppClickActions.processClick(activity, feedback, 14, true);
        assertEquals(base + "page/c105.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        TestSupport.idleUntil("both callbacks", () -> AdRoutes.callbacks().contains("callback/c104")
                && AdRoutes.callbacks().contains("callback/c105"));
        TestSupport.idleUntil("the download of the 104 app", () -> !AdRoutes.reports("4").isEmpty());
    }

    /**
     * Every test ad is named id plus " app" and has AD_ID 1 unless a test overrides it.
     */
    private static AppInfo ad(String id, String form, String url) {
        AppInfo ad = new AppInfo();
        ad.setAppId(id);
        ad.setAppName(id + " app");
        ad.setAppDoType(form);
        ad.setAppDownloadUrl(url);
        ad.setAD_ID(1);
        return ad;
    }

    /**
     * Registers a bare package with a MAIN/LAUNCHER activity named pkg plus ".MainActivity", so
     * launch-intent lookups for it resolve.
     */
    private void install(String pkg) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(pm).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, launcher);
    }
}
