package com.qb.ads.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.qb.base.util.ImageCallback;
import com.qb.base.util.ImageLoader;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.bean.AppInfo;

/**
 * Makes one slot of the notification-bar ad change its picture: after delay it shows the app's icon
 * in place of the ad picture, after period more the ad picture again. A picture that does not
 * arrive is left out.
 */
final class IconChangeTask extends Thread {
    final Context context;
    final AppInfo app;
    final long delay;
    final long period;
    final IconChangeCallback callback;
    final String slot;

    IconChangeTask(Context context, AppInfo app, long delay, long period, IconChangeCallback callback, String slot) {
        this.context = context;
        this.app = app;
        this.delay = delay;
        this.period = period;
        this.callback = callback;
        this.slot = slot;
        // As a daemon thread, it does not hold up the VM's exit while it sleeps.
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            // change only starts a download that runs elsewhere. So period counts from the icon
            // request, not from its arrival.
            Thread.sleep(delay);
            change(app.getAppIconUrl());
            Thread.sleep(period);
            // This is the last change; the thread ends after it.
            change(app.getAppPicUrl());
        } catch (InterruptedException e) {
            // the app is going away
        }
    }

    private void change(String url) {
        if (!StringUtil2.notNull(url)) {
            return;
        }
        ImageLoader.imageDownload(url, context, new ImageCallback() {
            @Override
            public void onDownloadSucc(Bitmap bitmap, String imageUrl) {
                if (bitmap != null) {
                    callback.changeOne(bitmap, slot);
                }
            }
        }, 200);
    }
}
