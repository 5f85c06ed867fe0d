/*
 * Tests of the push notification and of the daily alarms that start it. The tests call
 * PushNotifier.show directly, or fire the PendingIntent of an alarm set by PushAlarm.addAlarm.
 * They then wait for the notification whose id equals the ad's id. Where needed, AdRoutes.setAds
 * replaces slot 11's ad list with a single ad. A push record file limits how soon another push may
 * show, so the multi-push test deletes it before each show. Taps are simulated by sending a
 * notification's contentIntent and idling the main looper before reading the started activity.
 */
package com.qb.llbx;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.qb.host.EntranceActivity;
import com.qb.llbx.bean.AppEnvironment;
import com.qb.llbx.push.PushAlarm;
import com.qb.llbx.push.PushNotifier;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.AdRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the push notification (PushNotifier.show) and the daily alarms that start it (PushAlarm). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;
    /**
     * Fetched once in setUp and used by every test to look up notifications by id.
     */
    private NotificationManager nm;

    @Before
    public void setUp() {
        TestSupport.server();
        AdRoutes.reset();
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushWithPictureShowsBigAndItsTapOpensTheAd() throws Exception {
        new PushNotifier(app).show();
        TestSupport.idleUntil("the push", () -> shadowOf(nm).getNotification(1101) != null);
        Notification n = shadowOf(nm).getNotification(1101);
        assertEquals("今日头条推荐", n.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        // The flags must equal FLAG_AUTO_CANCEL exactly, so no other flag may be set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags);
        TestSupport.idleUntil("the show report", () -> !AdRoutes.reports("2").isEmpty());
        assertEquals("9", AdRoutes.reports("2").get(0).get("pageId"));

        // Sending contentIntent acts as the tap. Idling the main looper lets the resulting
        // startActivity be recorded.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(EntranceActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url").endsWith("/llbx/page/toutiao.html"));
        TestSupport.idleUntil("the click report", () -> !AdRoutes.reports("3").isEmpty());
        assertEquals("1101", AdRoutes.reports("3").get(0).get("showProductId"));
        assertEquals("9", AdRoutes.reports("3").get(0).get("pageId"));

        // within 30 s of the last push nothing more is shown
        nm.cancelAll();
        new PushNotifier(app).show();
        // The second show still reaches the server: it becomes the second recorded request.
        TestSupport.idleUntil("the second request", () -> AdRoutes.requests().size() == 2);
        // Real time passes before idling, so background work from the second response can post to
        // the main looper; the notification must still be missing.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(nm).getNotification(1101));
    }

    @Test
    public void twoPushesOfEachStyleEachOpenTheirOwnAd() throws Exception {
        // Three ad styles, two pushes each: showform 0 with basepic, showform 0 without basepic,
        // and showform 105.
        String[] styles = {"\"showform\":\"0\",\"basepic\":\"/llbx/img/640x320-E8603C.png\"", "\"showform\":\"0\"", "\"showform\":\"105\""};
        int id = 1200;
        for (String style : styles) {
            for (int twice = 0; twice < 2; twice++) {
                // A copy for the lambda; the ids run from 1201 to 1206.
                int shown = ++id;
                // A single ad whose appid and adId are both the current id and whose page is
                // p<id>.html, for example p1203.html.
                AdRoutes.setAds(11, "[{\"appid\":\"" + id + "\",\"apkname\":\"推送\",\"slogan\":\"推送\",\"adId\":" + id + "," + style
                        + ",\"newicon\":\"/llbx/img/96x96-2E9E5B.png\",\"apk\":\"/llbx/page/p" + id + ".html\"}]");
                // Deleting the push record lets each of the six pushes show, despite the limit
                // seen in the first test.
                new File(AppEnvironment.getFile_Pushrecord(app)).delete();
                new PushNotifier(app).show();
                TestSupport.idleUntil("push " + id, () -> shadowOf(nm).getNotification(shown) != null);
            }
        }
        // All six notifications stay posted. Each tap must open its own page, so this fails if a
        // later notification's intent replaced an earlier one's extras.
        for (int each = 1201; each <= id; each++) {
            shadowOf(nm).getNotification(each).contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url").endsWith("/llbx/page/p" + each + ".html"));
        }
    }

    @Test
    public void theDailyAlarmShowsAPushAndInitCancelsIt() throws Exception {
        AdRoutes.setAds(11, "[{\"appid\":\"1102\",\"apkname\":\"天气早知道\",\"slogan\":\"今天有雨\",\"adId\":1102,"
                + "\"showform\":\"0\",\"newicon\":\"/llbx/img/96x96-2E9E5B.png\",\"apk\":\"/llbx/page/tianqi.html\"}]");
        // The time "08:30" gives one alarm, which must be RTC_WAKEUP and repeat every
        // INTERVAL_DAY.
        PushAlarm.addAlarm(app, "08:30", 0);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Sending the alarm's operation acts as the alarm going off.
        alarm.operation.send();
        TestSupport.idleUntil("the push", () -> shadowOf(nm).getNotification(1102) != null);
        Notification n = shadowOf(nm).getNotification(1102);
        assertEquals("今天有雨", n.extras.getString(Notification.EXTRA_TEXT));
        // This ad has no basepic, so the notification carries no big picture.
        assertFalse(n.extras.containsKey(Notification.EXTRA_PICTURE));
        TestSupport.idleUntil("the show report", () -> !AdRoutes.reports("2").isEmpty());
        // A push started by the alarm reports page "8", where a direct show reported "9".
        assertEquals("8", AdRoutes.reports("2").get(0).get("pageId"));

        PushAlarm.initAlarm(app);
        // After initAlarm no alarm may remain scheduled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
