/*
 * Continues the icon loading chain that NotificationAdView.bindAppItem starts. Each finished
 * download puts the bitmap into its slot's image view. The callback then binds the next app or,
 * after the last one, shows the notification. Apps load one at a time, so index is the slot this
 * callback fills.
 */
package com.qb.ads.view;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.qb.host.ResidentService;
import com.qb.base.util.ImageCallback;
import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;

final class IconLoadCallback implements ImageCallback {
    final ArrayList<AppInfo> appList;
    final int index;
    final NotificationAdView owner;

    IconLoadCallback(NotificationAdView notificationAdView, int i, ArrayList<AppInfo> arrayList) {
        this.owner = notificationAdView;
        this.index = i;
        this.appList = arrayList;
    }

    @Override
    public final void onDownloadSucc(Bitmap bitmap, String imageUrl) {
        if (bitmap != null) {
            this.owner.notification.contentView.setImageViewBitmap(this.owner.imageIds[this.index], bitmap);
        }
        // With three apps, for example, the callback for index 2 gives i = 3, which equals the
        // size and ends the chain.
        int i = this.index + 1;
        // All icons bound: show the notification, otherwise load the next item
        if (i == this.appList.size()) {
            // On API 14 and up the notification is shown as built. Below that, a tap on the whole
            // notification first gets an intent that sends the first app to ResidentService with
            // the "any" action.
            if (Build.VERSION.SDK_INT >= 14) {
                this.owner.tryShowView();
                return;
            }
            Intent intent = new Intent(this.owner.context, ResidentService.class);
            intent.setAction(NotificationAdView.getACTION_Any(this.owner.context));
            intent.putExtra("info", this.owner.apps.get(0));
            this.owner.notification.contentIntent = PendingIntent.getService(this.owner.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            this.owner.tryShowView();
            return;
        }
        this.owner.bindAppItem(this.appList, i);
    }
}
