/*
 * Reacts to a native express ad load by making the dialog's container visible and keeping the
 * first ad view. It shows that view unless the dialog is already up. A dismiss request hides the
 * dialog.
 */
package com.qb.ads.view;

import android.view.View;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import com.qb.llbx.callback.NativeExpressListener;

final class NativeExpressAdListener implements NativeExpressListener {
    final BigScreenDialog dialog;

    NativeExpressAdListener(BigScreenDialog bigScreenDialog) {
        this.dialog = bigScreenDialog;
    }

    @Override
    public final void onAdLoaded(List<NativeExpressADView> list) {
        this.dialog.adContainer.setVisibility(View.VISIBLE);
        this.dialog.nativeAd = list.get(0);
        if (!this.dialog.isShowing()) {
            this.dialog.showNativeAd();
        }
    }

    @Override
    public final void onDismissView() {
        this.dialog.hide();
    }
}
