/*
 * Puts a downloaded icon bitmap into the start dialog's icon view. A null bitmap from a failed
 * download leaves the current icon untouched.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;

import com.qb.base.util.ImageCallback;

final class AppStartIconCallback implements ImageCallback {
	final AppStartDialog owner;
	AppStartIconCallback(AppStartDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onDownloadSucc(Bitmap downloadBmp, String imageUrl) {
		if (downloadBmp != null) {
			owner.iconView.setImageBitmap(downloadBmp);
		}
	}
}
