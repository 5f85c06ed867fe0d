package com.qb.llbx.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.qb.base.util.ImageCallback;

/**
 * Puts a downloaded picture into a game-centre view, unless the view (a reused list row) has been
 * given another picture's key (its tag) since.
 */
final class ImageLoadCallback implements ImageCallback {
    final GameCenterFragment fragment;
    final String key;
    final ImageView view;

    ImageLoadCallback(GameCenterFragment fragment, String key, ImageView view) {
        this.fragment = fragment;
        this.key = key;
        this.view = view;
    }

    @Override
    public void onDownloadSucc(Bitmap bitmap, String imageUrl) {
        // The tag check drops a late bitmap for a row that has been reused since; a null tag
        // simply fails equals.
        if (bitmap != null && key.equals(view.getTag())) {
            view.setImageBitmap(bitmap);
        }
    }
}
