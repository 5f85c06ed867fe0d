/*
 * Puts a downloaded bitmap into the target ImageView. A null bitmap leaves the view unchanged, and
 * the file path is not used.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.qb.base.util.ImageCallback;

final class ImageSetCallback implements ImageCallback {
	
	final BannerView banner;
	final ImageView imageView;
	
	ImageSetCallback(BannerView banner, ImageView imageView) {
		this.banner = banner;
		this.imageView = imageView;
	}
	
	@Override
	public final void onDownloadSucc(Bitmap bitmap, String imageFilePath)
	{
		if (bitmap != null)
			imageView.setImageBitmap(bitmap);
	}
}
