/*
 * Bridges Mintegral native loads to the banner. It stores the native handler before calling
 * showAds, because showAds registers the content view on that handler for partner "1" ads. A
 * dismiss request from the loader closes the banner.
 */
package com.qb.ads.view;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.sdk.NativeAdLoadListener;

import java.util.ArrayList;

final class NativeAdListener implements NativeAdLoadListener {
	final ShortBannerView owner;
	NativeAdListener(ShortBannerView owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded(Campaign campaign, AppInfo staticInfo, ArrayList<AppInfo> ads, MtgNativeHandler handler) {
		owner.mtgHandler = handler;
		ShortBannerView.showAds(owner, ads, campaign);
	}

	@Override
	public void onDismissView() {
		owner.dismiss();
	}
}
