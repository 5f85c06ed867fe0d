/*
 * Close-button handler that only dismisses the banner; dismiss also stops rotation and flushes
 * queued impressions.
 */
package com.qb.ads.view;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final ShortBannerView owner;
	CloseClickListener(ShortBannerView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
