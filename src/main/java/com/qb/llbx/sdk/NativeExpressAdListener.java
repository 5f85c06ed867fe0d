package com.qb.llbx.sdk;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Answer of GdtLoader: the GDT express ad views.
 */
public interface NativeExpressAdListener {
    /**
     * Gets a non-empty list; no fill goes to the handler instead.
     */
    void onAdLoaded(List<NativeExpressADView> list);
}
