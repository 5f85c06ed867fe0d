/*
 * Receives the app entry chosen for a push and starts the image download that leads to its
 * notification. The callback chosen decides the layout. Do-type "105" gives the compact
 * notification, entries with both picture and icon URLs get the big-picture chain, and all others
 * get the icon-only notification.
 */
package com.qb.llbx.push;

import android.content.Intent;

import com.qb.base.util.ImageLoader;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.callback.AppInfoCallback;
import com.qb.llbx.bean.AppInfo;

final class PushInfoCallback implements AppInfoCallback {
    final PushNotifier notifier;

    PushInfoCallback(PushNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void ok(AppInfo info) {
        info.setPartner_type("0");
        // setPackage limits the click broadcast to this package, and the whole entry travels as
        // the "info" extra.
        Intent intent = new Intent(PushNotifier.getACTION_PUSHCLICK(notifier.context));
        intent.setPackage(notifier.context.getPackageName());
        intent.putExtra("info", info);
        if (info != null) {
            if (info.getAppDoType().equals("105")) {
                ImageLoader.imageDownload(info.getAppIconUrl(), notifier.context, new CompactImageCallback(notifier, intent, info), 100);
            } else if (StringUtil2.notNull(info.getAppPicUrl()) && StringUtil2.notNull(info.getAppIconUrl())) {
                ImageLoader.imageDownload(info.getAppPicUrl(), notifier.context, new PicImageCallback(notifier, info, intent), 500);
            } else {
                ImageLoader.imageDownload(info.getAppIconUrl(), notifier.context, new IconOnlyCallback(notifier, intent, info), 100);
            }
        }
    }
}
