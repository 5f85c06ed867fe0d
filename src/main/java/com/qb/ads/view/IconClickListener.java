/*
 * Handles taps on an icon banner image. A release less than 300 ms after the press reports a click
 * under the icon page id, triggers the ImageView's click handler and sends the touch point to the
 * ad view manager.
 */
package com.qb.ads.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.bean.AppInfo;

final class IconClickListener implements View.OnTouchListener {

	final BannerView banner;
	final ImageView imageView;
	final AppInfo adInfo;
	
	IconClickListener(BannerView banner, ImageView imageView, AppInfo adInfo) {
		this.banner = banner;
		this.imageView = imageView;
		this.adInfo = adInfo;
	}
	
	public final boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 300 && imageView != null)
		{
			AdReporter.appOnClick(banner.context, adInfo.getAppId(),
					adInfo.getAD_ID(), AdReporter.PAGEID_INBANNER_ICONVIEW, AdReporter.LAUNCHSTATE_OTHER);
			imageView.performClick();
			// Coordinates are relative to the touched view and cast to int, so 12.7 becomes 12.
			banner.adViewManager.reportClick(adInfo.getAdViewId(), (int)event.getX(), (int)event.getY());
		}
		return true;
	}
}
