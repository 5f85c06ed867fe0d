/*
 * Builds and posts a plain notification for one app entry once its icon bitmap has arrived,
 * tagging the click intent and the show report with the Baidu push page id. PushInfoCallback picks
 * it for entries whose do-type is "105", and it posts through the static notification manager that
 * the PushNotifier constructor sets.
 */
package com.qb.llbx.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import com.qb.base.util.ImageCallback;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.bean.AppInfo;

final class CompactImageCallback implements ImageCallback {
    final PushNotifier notifier;
    final Intent intent;
    final AppInfo appInfo;

    CompactImageCallback(PushNotifier notifier, Intent intent, AppInfo appInfo) {
        this.notifier = notifier;
        this.intent = intent;
        this.appInfo = appInfo;
    }

    @Override
    public final void onDownloadSucc(Bitmap bitmap, String path) {
        // A failed download passes null, so nothing is reported or shown for that entry.
        if (bitmap != null) {
            // Set before the PendingIntent is created so the click broadcast carries this page id.
            intent.putExtra("type", AdReporter.PAGEID_BAIDUPUSH);
            // The app id must parse as an int; otherwise NumberFormatException is thrown and no
            // notification appears.
            int id = Integer.valueOf(appInfo.getAppId());
            // The notification id is also the request code, so each app's notification keeps its
            // own extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(notifier.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AdReporter.appShow(notifier.context, appInfo.getAppId(), appInfo.getAD_ID() + "", AdReporter.PAGEID_BAIDUPUSH, appInfo.getLaunchstate());
            String title = appInfo.getAppName();
            String content = appInfo.getAppMs();
            NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(notifier.context);
            nBuilder.setContentTitle(title);
            nBuilder.setContentText(content);
            nBuilder.setContentIntent(pendingIntent);
            nBuilder.setWhen(System.currentTimeMillis());
            nBuilder.setOngoing(false);
            nBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            // The small icon is looked up by resource name rather than through a compiled R id.
            nBuilder.setSmallIcon(AppConfig.getIdByName(notifier.context, "drawable", "dm_baidu_logo"));
            nBuilder.setTicker(content);
            nBuilder.setLargeIcon(bitmap);
            Notification notification = nBuilder.build();
            // Auto-cancel removes the notification once it is tapped.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            PushNotifier.notificationManager.notify(id, notification);
        }
    }
}
