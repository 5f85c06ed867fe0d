/*
 * Tests of the notification-bar ad, read from NotificationManager under NotificationAdView.MV_ID.
 * The first test goes through QBSDK.showNotificationAd, takes the service intent that Robolectric
 * recorded, and runs ResidentService by hand through one ServiceController. That same controller
 * then delivers the click and close commands. The second test skips the service and server lists:
 * it calls NotificationAdView.showView with AppInfo objects it builds itself. Both tests inflate
 * the notification's RemoteViews to read its texts.
 */
package com.qb.ads;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.qb.ads.view.NotificationAdView;
import com.qb.host.EntranceActivity;
import com.qb.host.ResidentService;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.sdk.QBSDK;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.AdRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the notification-bar ad the SDK's resident service puts up (QBSDK.showNotificationAd). */
@RunWith(RobolectricTestRunner.class)
public class NotificationAdTest {

    @Test
    public void fillsFourSlotsOpensTheSlotClickedAndCloses() {
        // There is no @Before here, so this test gets the server and resets AdRoutes itself.
        TestSupport.server();
        AdRoutes.reset();
        Application app = RuntimeEnvironment.getApplication();
        QBSDK.showNotificationAd(app);
        // Robolectric records started services without running them, so the recorded intent is
        // used below to build and start ResidentService.
        Intent start = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) passes flags 0 and start id 1; later commands use the ids 2 and 3.
        ServiceController<ResidentService> service = Robolectric.buildService(ResidentService.class, start)
                .create().startCommand(0, 1);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestSupport.idleUntil("the notification", () -> shadowOf(nm).getNotification(NotificationAdView.MV_ID) != null);
        Notification n = shadowOf(nm).getNotification(NotificationAdView.MV_ID);
        // contentView is a RemoteViews; apply inflates it into real views under a throwaway
        // FrameLayout, so its texts can be collected.
        List<String> texts = AdTests.texts(n.contentView.apply(app, new FrameLayout(app)));
        // Four slot labels followed by the close text, in layout order.
        assertEquals("[热点搜索, 今日晴 26°, 流量查询, 手机加速, 关闭]", texts.toString());
        // FLAG_ONGOING_EVENT must be set on the notification.
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        TestSupport.idleUntil("the show report", () -> !AdRoutes.reports("2").isEmpty());
        // The show report joins the four shown product ids, each followed by "#", giving
        // "ss001#tq002#ll001#ql002#".
        assertEquals("ss001#tq002#ll001#ql002#", AdRoutes.reports("2").get(0).get("showProductId"));
        assertEquals("15", AdRoutes.reports("2").get(0).get("pageId"));

        // the second slot: the weather page
        service.withIntent(new Intent(app, ResidentService.class)
                .setAction(NotificationAdView.getACTION_Click(app, 1)).putExtra("infoIndex", 1)).startCommand(0, 2);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(EntranceActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url").endsWith("/llbx/page/tianqi.html"));
        TestSupport.idleUntil("the click report", () -> !AdRoutes.reports("3").isEmpty());
        assertEquals("tq002", AdRoutes.reports("3").get(0).get("showProductId"));

        // The close action must remove the notification under MV_ID.
        service.withIntent(new Intent(app, ResidentService.class).setAction(NotificationAdView.getACTION_Close(app)))
                .startCommand(0, 3);
        assertNull(shadowOf(nm).getNotification(NotificationAdView.MV_ID));
    }

    @Test
    public void fiveAppsOneWithoutPictureFillTheFourSlots() {
        // The picture is served by the test server on its own port.
        String picture = "http://127.0.0.1:" + TestSupport.server().port() + "/llbx/img/96x96-3A7BD5.png";
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (String name : new String[]{"一", "二", "三", "四", "五"}) {
            AppInfo a = new AppInfo();
            a.setAppMs(name);
            // Only "二" gets an empty picture URL; every other app gets the real picture.
            a.setAppPicUrl(name.equals("二") ? "" : picture);
            apps.add(a);
        }
        // The expected texts show that the app without a picture still takes its slot, and that
        // the fifth app "五" is dropped. The four slots are therefore filled in list order.
        new NotificationAdView(app).showView(apps);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestSupport.idleUntil("the notification", () -> shadowOf(nm).getNotification(NotificationAdView.MV_ID) != null);
        Notification n = shadowOf(nm).getNotification(NotificationAdView.MV_ID);
        assertEquals("[一, 二, 三, 四, 关闭]", AdTests.texts(n.contentView.apply(app, new FrameLayout(app))).toString());
    }
}
