/*
 * Sets a downloaded bitmap on an ImageView. When roundCorners is set, it first rounds the corners
 * with the stored radius and logs that step; null bitmaps are skipped.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.qb.base.util.ImageCallback;

final class RoundImageLogCallback implements ImageCallback {

	final BannerView banner;
	final boolean roundCorners;
	final int cornerRadius;
	final ImageView imageView;
	
	RoundImageLogCallback(BannerView banner, boolean roundCorners, int cornerRadius, ImageView imageView) {
		this.banner = banner;
		this.roundCorners = roundCorners;
		this.cornerRadius = cornerRadius;
		this.imageView = imageView;
	}
	
	@Override
	public final void onDownloadSucc(Bitmap bitmap, String imageFilePath)
	{
		if (bitmap != null) {
			if (roundCorners) {
				Log.i("debug", "设置圆角！！！！！");
				// The result of toRoundCorner replaces the local bitmap, so only the rounded image
				// is shown when rounding is on.
				bitmap = BannerView.toRoundCorner(bitmap, cornerRadius);
			}
			imageView.setImageBitmap(bitmap);
		}
	}
}
