/*
 * Builds and posts the basic notification for an app entry that lacks a picture URL or icon URL,
 * once its icon has downloaded. The click intent gets the basic push page id, and the show is
 * reported with the same id before the notification is posted under the app id.
 */
package com.qb.llbx.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import com.qb.base.util.ImageCallback;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.bean.AppInfo;

final class IconOnlyCallback implements ImageCallback {
    final PushNotifier notifier;
    final Intent intent;
    final AppInfo appInfo;

    IconOnlyCallback(PushNotifier notifier, Intent intent, AppInfo appInfo) {
        this.notifier = notifier;
        this.intent = intent;
        this.appInfo = appInfo;
    }

    @Override
    public final void onDownloadSucc(Bitmap bitmap, String path) {
        // A null bitmap means the icon download failed, and the entry is then skipped silently.
        if (bitmap != null) {
            intent.putExtra("type", AdReporter.PAGEID_BASICPUSH);
            // A non-numeric app id throws NumberFormatException here, before any report is sent.
            int id = Integer.valueOf(appInfo.getAppId());
            // The notification id is also the request code, so each app's notification keeps its
            // own PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(notifier.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Reported before the notification is built, so the report goes out even if building
            // or posting fails later.
            AdReporter.appShow(notifier.context, appInfo.getAppId(), appInfo.getAD_ID() + "", AdReporter.PAGEID_BASICPUSH, appInfo.getLaunchstate());
            String title = appInfo.getAppName();
            String content = appInfo.getAppMs();
            NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(notifier.context);
            nBuilder.setContentTitle(title);
            nBuilder.setContentText(content);
            nBuilder.setContentIntent(pendingIntent);
            nBuilder.setWhen(System.currentTimeMillis());
            nBuilder.setOngoing(false);
            nBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            // Uses a framework drawable for the small icon, so no resource from the app is needed.
            nBuilder.setSmallIcon(android.R.drawable.sym_action_email);
            nBuilder.setTicker(content);
            nBuilder.setLargeIcon(bitmap);
            Notification notification = nBuilder.build();
            // Auto-cancel is the only flag left, so tapping clears the notification.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            PushNotifier.notificationManager.notify(id, notification);
        }
    }
}
