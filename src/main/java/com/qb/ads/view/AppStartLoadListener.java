/*
 * Forwards the static ad from a finished load to the start dialog's handleAdInfo. The list of
 * further ads is ignored.
 */
package com.qb.ads.view;

import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.sdk.AdLoadListener;

import java.util.ArrayList;

final class AppStartLoadListener implements AdLoadListener {
	final AppStartDialog owner;

	AppStartLoadListener(AppStartDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded(AppInfo staticAd, ArrayList<AppInfo> ads) {
		AppStartDialog.handleAdInfo(owner, staticAd);
	}
}
