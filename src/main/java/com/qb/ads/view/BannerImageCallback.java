/*
 * Used for ads reached by rotation. It also writes the downloaded image into the icon view, and
 * skips null bitmaps so the old image stays.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;

import com.qb.base.util.ImageCallback;

final class BannerImageCallback implements ImageCallback {
	final ShortBannerView owner;
	BannerImageCallback(ShortBannerView owner) {
		this.owner = owner;
	}

	@Override
	public void onDownloadSucc(Bitmap downloadBmp, String imageUrl) {
		if (downloadBmp != null) {
			owner.iconView.setImageBitmap(downloadBmp);
		}
	}
}
