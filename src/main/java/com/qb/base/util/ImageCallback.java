package com.qb.base.util;

import android.graphics.Bitmap;

/**
 * Answer of ImageLoader.imageDownload, on the main thread: the bitmap, or null when the download
 * or the decoding failed.
 */
public interface ImageCallback {
    /**
     * imageUrl is the url that was asked for, so one callback can tell several downloads apart.
     */
    void onDownloadSucc(Bitmap bitmap, String imageUrl);
}
