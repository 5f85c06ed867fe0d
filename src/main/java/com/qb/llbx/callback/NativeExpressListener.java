package com.qb.llbx.callback;

import com.qb.llbx.sdk.NativeExpressAdListener;

/**
 * A GDT answer for a view that closes when the user closes the express ad.
 */
public interface NativeExpressListener extends NativeExpressAdListener {
    /**
     * Called from GdtAdListener.onADClosed when the user closes the express ad.
     */
    void onDismissView();
}
