/*
 * Click handler set on the banner icon for partner "0" ads. It closes the banner, then sends the
 * current ad, if any, to click processing under the short-banner page id.
 */
package com.qb.ads.view;

import android.view.View;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;

final class BannerCloseClickListener implements View.OnClickListener {
	final ShortBannerView owner;

	BannerCloseClickListener(ShortBannerView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		if (owner.currentAd != null) {
			AppClickActions.processClick(owner.context, owner.currentAd, AdReporter.PAGEID_SHORTBANNER, false);
		}
	}
}
