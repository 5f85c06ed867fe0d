package com.qb.ads.view;

import android.graphics.Bitmap;

/**
 * A new picture for one slot of the notification-bar ad (slot: the index as text); on the main
 * thread.
 */
interface IconChangeCallback {
    /**
     * Only called with a non-null bitmap.
     */
    void changeOne(Bitmap bitmap, String slot);
}
