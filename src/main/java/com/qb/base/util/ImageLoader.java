/*
 * Loads an ad picture on a worker thread from a cache file named after the URL, downloading it
 * first if needed, then decodes it at a power-of-two sample size and posts the result to the main
 * thread.
 */
package com.qb.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.qb.common.util.HttpUtil;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.net.TaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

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
                // An empty URL skips loading, so the callback still runs, with null.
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
        // The file name is the URL's hashCode in hex, so two URLs with the same hash share one
        // file.
        File file = new File(new File(context.getCacheDir(), "qbsdk_img"), Integer.toHexString(url.hashCode()));
        // A cached file skips the download; a failed download gives null.
        if (!file.isFile() && !HttpUtil.download(url, file)) {
            return null;
        }
        byte[] data;
        try {
            data = readAll(file);
        } catch (IOException e) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This pass reads only the picture's size, which sets the sample size below.
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample size while the halved side would still reach maxSize: a 1080-pixel
        // side with maxSize 200 goes 1, 2, 4 and stops because 1080/8 = 135, so it decodes at 270.
        while (maxSize > 0 && longest / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        // Gives null when the bytes do not decode as a picture.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
