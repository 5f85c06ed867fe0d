/*
 * Finishes a banner image once it downloads. It optionally rounds the corners, sizes the ImageView
 * to the bitmap's aspect ratio when the banner wraps its height, then sets the image and adds the
 * view to the layout. A null bitmap adds nothing.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qb.base.util.ImageCallback;

final class RoundImageLayoutCallback implements ImageCallback {

	final BannerView banner;
	final boolean roundCorners;
	final int cornerRadius;
	final ImageView imageView;
	final LinearLayout layout;
	
	RoundImageLayoutCallback(BannerView banner, boolean roundCorners, int cornerRadius, 
			ImageView imageView, LinearLayout layout) {
		this.banner = banner;
		this.roundCorners = roundCorners;
		this.cornerRadius = cornerRadius;
		this.imageView = imageView;
		this.layout = layout;
	}
	
	public final void onDownloadSucc(Bitmap bitmap, String imageFilePath)
	{
		if (bitmap != null) {
			if (roundCorners) {
				bitmap = BannerView.toRoundCorner(bitmap, cornerRadius);
			}
			
			// Zero until the banner has been measured, in which case the height adjustment is
			// skipped.
			int width = banner.getMeasuredWidth();
			
			// with a wrap_content height, size the image to keep the bitmap's aspect ratio
			if(width != 0 && banner.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
				// Example: a 600x200 bitmap gives a ratio of 3.0, so a banner 1080 px wide gets an
				// image 1080 / 3.0 = 360 px tall.
				double bitmap_cale = (double)bitmap.getWidth()/(double)bitmap.getHeight();
				double imgView_cale = (double)width / bitmap_cale;
				LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, (int)imgView_cale);
				imageView.setLayoutParams(parames);
			}
				
			imageView.setImageBitmap(bitmap);
			// This runs on every successful download, so the ImageView must not already have a
			// parent or Android throws IllegalStateException.
			layout.addView(imageView);
		}
	}
}
