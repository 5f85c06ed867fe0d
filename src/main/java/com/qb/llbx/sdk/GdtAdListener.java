package com.qb.llbx.sdk;

import android.os.Handler;

import com.qb.base.util.LogUtil2;
import com.qb.llbx.callback.NativeExpressListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Passes GDT's express ad on to the SDK's view; no ad moves on to the next partner, closing the ad
 * closes a view that asked for it.
 */
final class GdtAdListener implements NativeExpressAD.NativeExpressADListener {
    final NativeExpressAdListener listener;
    final Handler handler;

    GdtAdListener(NativeExpressAdListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onNoAD(AdError error) {
        // The error is only logged; the next partner is tried whatever the error.
        LogUtil2.v("GDT no ad: " + error.getErrorMsg());
        handler.sendEmptyMessage(10);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        // An empty list counts as no ad, so the listener always gets at least one view.
        if (views == null || views.isEmpty()) {
            handler.sendEmptyMessage(10);
            return;
        }
        listener.onAdLoaded(views);
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        // A plain NativeExpressAdListener is not told about the close; only a
        // NativeExpressListener is.
        if (listener instanceof NativeExpressListener) {
            ((NativeExpressListener) listener).onDismissView();
        }
    }
}
