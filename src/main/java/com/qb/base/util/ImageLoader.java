package com.qb.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.qb.common.util.HttpUtil;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.net.TaskExecutor;

import java.io.File;

/**
 * Downloads an ad picture off the main thread, keeps it in the app's cache directory, and hands
 * the decoded bitmap (or null) to the callback on the main thread.
 */
public final class ImageLoader {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /**
     * maxSize: the longest side wanted in pixels; a bigger picture is decoded at a reduced sample
     * size. 0 decodes at full size.
     */
    public static void imageDownload(final String url, final Context context, final ImageCallback callback,
                                     final int maxSize) {
        TaskExecutor.doThread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = StringUtil2.notNull(url) ? load(url, context, maxSize) : null;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadSucc(bitmap, url);
                    }
                });
            }
        });
    }

    private static Bitmap load(String url, Context context, int maxSize) {
        File file = new File(new File(context.getCacheDir(), "qbsdk_img"), Integer.toHexString(url.hashCode()));
        if (!file.isFile() && !HttpUtil.download(url, file)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (maxSize > 0 && longest / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
