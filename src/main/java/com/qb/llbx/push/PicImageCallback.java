/*
 * Handles the first step of the big-picture path. Once the large picture has downloaded, it starts
 * the icon download and passes the picture to IconChainCallback, which posts the notification. A
 * failed picture download ends the chain.
 */
package com.qb.llbx.push;

import android.content.Intent;
import android.graphics.Bitmap;

import com.qb.base.util.ImageCallback;
import com.qb.base.util.ImageLoader;
import com.qb.llbx.bean.AppInfo;

final class PicImageCallback implements ImageCallback {
    final PushNotifier notifier;
    final AppInfo appInfo;
    final Intent intent;

    PicImageCallback(PushNotifier notifier, AppInfo appInfo, Intent intent) {
        this.notifier = notifier;
        this.appInfo = appInfo;
        this.intent = intent;
    }

    @Override
    public final void onDownloadSucc(Bitmap picbitmap, String path) {
        if (picbitmap != null) {
            ImageLoader.imageDownload(appInfo.getAppIconUrl(), notifier.context, new IconChainCallback(this, picbitmap), 200);
        }
    }
}
