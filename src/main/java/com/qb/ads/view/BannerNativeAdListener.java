/*
 * Receives native ads loaded through the Mintegral SDK for a banner. It stores the native handler
 * and campaign on the banner, then hands the ad list to BannerView.addNativeAds.
 */
package com.qb.ads.view;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.NativeAdListener;

import java.util.ArrayList;

final class BannerNativeAdListener implements NativeAdListener {

	final BannerView banner;
	
	BannerNativeAdListener(BannerView banner) {
		this.banner = banner;
	}
	
	@Override
	public final void onAdLoaded(final Campaign campaign,
			final AppInfo staticInfo,
			final ArrayList<AppInfo> ads,
			MtgNativeHandler handler) {
		banner.mtgHandler = handler;
		banner.campaign = campaign;
		BannerView.addNativeAds(banner, ads);
	}
}
