/*
 * Sets a downloaded bitmap on an ImageView after optionally passing it through
 * BannerView.toRoundCorner with the stored radius. Unlike RoundImageLayoutCallback, it neither
 * resizes nor adds the view, and it skips null bitmaps.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.qb.base.util.ImageCallback;

final class RoundImageSetCallback implements ImageCallback {
	
	final BannerView banner;
	final boolean roundCorners;
	final int cornerRadius;
	final ImageView imageView;

	RoundImageSetCallback(BannerView banner, boolean roundCorners, int cornerRadius, ImageView imageView) {
		this.banner = banner;
		this.roundCorners = roundCorners;
		this.cornerRadius = cornerRadius;
		this.imageView = imageView;
	}
	
	public final void onDownloadSucc(Bitmap bitmap, String imageFilePath)
	{
		if (bitmap != null) {
			if (roundCorners) {
				bitmap = BannerView.toRoundCorner(bitmap, cornerRadius);
			}
			imageView.setImageBitmap(bitmap);
		}
	}
}
