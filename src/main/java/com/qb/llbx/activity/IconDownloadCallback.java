package com.qb.llbx.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.qb.base.util.ImageCallback;

/**
 * Puts a downloaded app icon into a find-centre row (a failed download keeps the placeholder).
 */
final class IconDownloadCallback implements ImageCallback {
    final FindFragMent fragment;
    final ImageView icon;

    IconDownloadCallback(FindFragMent fragment, ImageView icon) {
        this.fragment = fragment;
        this.icon = icon;
    }

    @Override
    public void onDownloadSucc(Bitmap bitmap, String imageUrl) {
        // A null bitmap is a failed download and the placeholder stays. Unlike ImageLoadCallback,
        // there is no tag check here.
        if (bitmap != null) {
            icon.setImageBitmap(bitmap);
        }
    }
}
