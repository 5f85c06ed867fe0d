/*
 * Runs once the start dialog's main image has downloaded. It shows the image, starts the dialog
 * animation and reports the impression to the ad reporter and, when one exists, to the AdView
 * manager. It then wires input on the image according to the ad's partner type.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;

import com.qb.base.util.ImageCallback;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.bean.AppInfo;

final class AppStartImageCallback implements ImageCallback {
	final AppStartDialog owner;
	final AppInfo ad;

	AppStartImageCallback(AppStartDialog owner, AppInfo ad) {
		this.owner = owner;
		this.ad = ad;
	}

	@Override
	public void onDownloadSucc(Bitmap downloadBmp, String imageUrl) {
		owner.imageView.setImageBitmap(downloadBmp);
		AppStartDialog.startAnimation(owner);
		AdReporter.appShow(owner.getContext(), ad.getAppId(),
				"" + ad.getAD_ID(), AdReporter.PAGEID_APPSTART, ad.getLaunchstate());
		if (owner.adViewManager != null) {
			owner.adViewManager.reportImpression(ad.getAdViewId());
		}
		// Partner "0" gets a plain click listener, and "2" gets a touch listener that also reports
		// tap coordinates. Any other type leaves the image with no input handler.
		switch (ad.getPartner_type()) {
			case "0": {
				owner.imageView.setOnClickListener(new AppStartClickListener(this));
				break;
			}
			case "2": owner.imageView.setOnTouchListener(new AppStartTouchListener(this)); break;
			default: break;
		}
	}
}
