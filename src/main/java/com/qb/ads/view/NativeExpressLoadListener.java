/*
 * Makes the native container visible, keeps the first loaded express view on the start dialog and
 * starts its animation. The list must hold at least one view, since get(0) is read.
 */
package com.qb.ads.view;

import android.view.View;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qb.llbx.sdk.NativeExpressAdListener;

import java.util.List;

final class NativeExpressLoadListener implements NativeExpressAdListener {
	final AppStartDialog owner;

	NativeExpressLoadListener(AppStartDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded(List<NativeExpressADView> list) {
		owner.nativeContainer.setVisibility(View.VISIBLE);
		owner.nativeExpressView = list.get(0);
		AppStartDialog.startAnimation(owner);
	}
}
