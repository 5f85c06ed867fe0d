/*
 * Tests of two things: the SDK's end page, and the commands the resident service handles after
 * ResidentLauncher.checkResidentService. The end-page test builds EntranceActivity from the
 * started intent, then clicks its speed-up entry. The service test schedules alarms from
 * PUSH_TIMES, then records a download so that install and removal broadcasts can be matched to an
 * ad. The broadcasts start service commands, which Robolectric records, so the test idles the main
 * looper and hands each recorded intent back to the same ServiceController.
 */
package com.qb.llbx;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.qb.ads.AdTests;
import com.qb.common.download.DownloadHelper;
import com.qb.host.EntranceActivity;
import com.qb.host.ResidentService;
import com.qb.llbx.action.ResidentLauncher;
import com.qb.llbx.action.SdkCache;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.AdRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the SDK's end page and the resident service's commands (ResidentLauncher). */
@RunWith(RobolectricTestRunner.class)
public class HostTest {

    private Application app;

    @Before
    public void setUp() {
        TestSupport.server();
        AdRoutes.reset();
        AdTests.forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theEndPageShowsItsTextAndSpeedsUp() {
        // The two texts passed here are exactly the ones the page must show.
        ResidentLauncher.showEndView(app, 0, "清理完成", "释放了 120MB 空间", 0, false);
        EntranceActivity end = Robolectric.buildActivity(EntranceActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        List<String> texts = new ArrayList<>();
        TestSupport.visibleTexts(end.getWindow().getDecorView(), texts);
        // Only these three texts are visible: the two passed in and the speed-up entry.
        assertEquals("[清理完成, 释放了 120MB 空间, 手机加速]", texts.toString());
        LinearLayoutClicks.clickText(end.getWindow().getDecorView(), "手机加速");
        TestSupport.idleUntil("the speed-up app's click", () -> !AdRoutes.reports("3").isEmpty());
        assertEquals("js001", AdRoutes.reports("3").get(0).get("showProductId"));
        // The speed-up entry's click is reported with product js001 on page "3".
        assertEquals("3", AdRoutes.reports("3").get(0).get("pageId"));
    }

    @Test
    public void checkSetsThePushAlarmsAndInstallsAndRemovalsAreReported() {
        // Two times, separated by a comma; the check below expects two scheduled alarms, so one
        // alarm per time.
        SdkCache.putString("PUSH_TIMES", "08:00,20:30", app);
        ResidentLauncher.checkResidentService(app);
        ServiceController<ResidentService> service = Robolectric.buildService(ResidentService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(2, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());

        // The download record made here links the package com.example.kuaidu to the values checked
        // at the end: product kd001, ad 1401 and page 14.
        DownloadHelper.goToMarketApk(app, "kd001", "快读免费小说", "http://127.0.0.1/x.apk", "1", app.getFilesDir() + "/",
                "8.6", "", 1401, "com.example.kuaidu", "2", "", 14, 0, "");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.kuaidu")));
        // Idling lets the receiver run, and it starts the service again. The next line delivers
        // that recorded intent as command 2.
        shadowOf(Looper.getMainLooper()).idle();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.kuaidu")));
        shadowOf(Looper.getMainLooper()).idle();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        // Only the removal report is awaited; the loop then reads the first report of type "5" as
        // well as type "6".
        TestSupport.idleUntil("the removal report", () -> !AdRoutes.reports("6").isEmpty());
        for (String type : new String[]{"5", "6"}) {
            Map<String, String> report = AdRoutes.reports(type).get(0);
            // Both reports must join to "kd001 1401 14" in the order product, ad, page.
            assertEquals("kd001 1401 14", report.get("showProductId") + " " + report.get("showAdId") + " " + report.get("pageId"));
        }
    }
}
