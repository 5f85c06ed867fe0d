package com.qb.llbx.sdk;

import com.qb.llbx.core.NativeAdListener;

/**
 * A Mintegral answer for a view that closes itself once its ad was clicked.
 */
public interface NativeAdLoadListener extends NativeAdListener {
    /**
     * Called by MtgAdListener after the click has been reported.
     */
    void onDismissView();
}
