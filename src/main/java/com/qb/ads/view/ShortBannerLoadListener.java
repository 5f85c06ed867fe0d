/*
 * Forwards AdView native load results to showAds with no campaign; the static ad is ignored.
 * loadOtherSdkAd has already stored the matching manager for impression and click reports.
 */
package com.qb.ads.view;

import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.sdk.AdLoadListener;

import java.util.ArrayList;

final class ShortBannerLoadListener implements AdLoadListener {
	final ShortBannerView owner;
	ShortBannerLoadListener(ShortBannerView owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded(AppInfo staticInfo, ArrayList<AppInfo> ads) {
		ShortBannerView.showAds(owner, ads, null);
	}
}
