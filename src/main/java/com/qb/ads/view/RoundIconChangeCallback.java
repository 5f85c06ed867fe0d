/*
 * Receives each changed icon from an IconChangeTask, rounds its corners and reposts the
 * notification, but only while the notification is showing.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;

import com.qb.base.util.BitmapUtil;

final class RoundIconChangeCallback implements IconChangeCallback {
    final NotificationAdView owner;

    RoundIconChangeCallback(NotificationAdView notificationAdView) {
        this.owner = notificationAdView;
    }

    @Override
    public final void changeOne(Bitmap bitmap, String slot) {
        if (this.owner.showing) {
            // The corner radius is half the shorter side, so a 96 by 80 bitmap gets a radius of
            // 40.
            Bitmap round = BitmapUtil.toRoundCorner(bitmap, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2);
            // slot is the index that showNotification passed as String.valueOf(i).
            this.owner.notification.contentView.setImageViewBitmap(this.owner.imageIds[Integer.parseInt(slot)], round);
            this.owner.notificationManager.notify(NotificationAdView.MV_ID, this.owner.notification);
        }
    }
}
