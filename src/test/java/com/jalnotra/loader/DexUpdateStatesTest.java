/*
 * Drives InitSDKManager through the update states other than a plain download. Each test works on
 * the shared dex_update_info preferences and on the static SKIPCHECK flag and executor. With
 * updated_version_code preset to 2, init must report 1 and store no download URL. With SKIPCHECK
 * set, the tests start a download, or let a pending report run, directly. The After hook resets
 * SKIPCHECK and stops the executor, because both are static and would otherwise carry over into
 * the next test.
 */
package com.jalnotra.loader;

import android.app.Application;
import android.content.SharedPreferences;

import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.LoaderRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The states of the SDK update besides a plain successful download (see AdViewLoaderTest). */
@RunWith(RobolectricTestRunner.class)
public class DexUpdateStatesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("dex_update_info", 0);
    /**
     * The base URL on the local server; the failing jar and the update report both sit under
     * /adview/.
     */
    private final String server = "http://127.0.0.1:" + TestSupport.server().port() + "/adview/";
    private final InitSDKManager manager = InitSDKManager.getInstance();

    @After
    public void stopLoader() {
        InitSDKManager.SKIPCHECK = false;
        if (InitSDKManager.executorService != null) {
            InitSDKManager.executorService.shutdownNow();
        }
    }

    @Test
    public void theVersionFetchedLastIsCheckedSoNoUpdateFollows() {
        prefs.edit().putInt("updated_version_code", 2).commit();
        List<Integer> status = new CopyOnWriteArrayList<>();
        manager.init(app, "shidu", status::add);
        // Any first status ends the wait, and the assertion then requires that status to be 1.
        TestSupport.idleUntil("the check", () -> !status.isEmpty());
        assertEquals(1, (int) status.get(0));
        assertFalse(prefs.contains("download_url"));
    }

    @Test
    public void aFailedDownloadIsMarkedAndTriedAgainLater() {
        InitSDKManager.SKIPCHECK = true;
        // Init runs with no status callback, before the download is started by hand.
        manager.init(app, "shidu", null);
        // missing.jar produces the failed download this test checks. Afterwards the URL must still
        // be stored so a later attempt can use it.
        prefs.edit().putString("download_url", server + "dex/missing.jar").commit();
        InitSDKManager.startDexDownload(manager, "adview", 0);
        TestSupport.idleUntil("the retry", () -> ShadowLog.getLogsForTag("SDK_LOADER").stream()
                .anyMatch(log -> log.msg.contains("retry later")));
        // The failure must leave download_status at 4.
        assertEquals(4, prefs.getInt("download_status", 0));
        assertTrue(prefs.contains("download_url"));
    }

    @Test
    public void theStartAfterAnUpdateReportsItOnceThenForgetsIt() {
        InitSDKManager.SKIPCHECK = true;
        // With both a stored version and an action URL, init must request that URL once and then
        // remove both keys.
        prefs.edit().putInt("updated_version_code", 2).putString("updated_action_url", server + "updated?version=2").commit();
        manager.init(app, "shidu", null);
        // The wait ends when updated_action_url is removed, and by then isReportingAction must
        // already be false.
        TestSupport.idleUntil("the report", () -> !prefs.contains("updated_action_url"));
        assertFalse(manager.isReportingAction);
        assertFalse(prefs.contains("updated_version_code"));
        // Exactly one request with this path is allowed, so a repeated report fails here.
        assertEquals(1, LoaderRoutes.reports().stream().filter("updated?version=2"::equals).count());
    }
}
