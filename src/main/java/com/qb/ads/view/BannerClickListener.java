/*
 * Treats a touch on a banner ad view as a click only when the finger lifts less than 300 ms after
 * going down. It then reports the click with the fixed value 101, fires the view's own click
 * handler and sends the tap position to the banner's ad view manager.
 */
package com.qb.ads.view;

import android.view.MotionEvent;
import android.view.View;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.bean.AppInfo;

final class BannerClickListener implements View.OnTouchListener
{
	final BannerView banner;
	final View view;
	final AppInfo adInfo;
	
	BannerClickListener(BannerView banner,
			View view, AppInfo adInfo) {
		this.banner = banner;
		this.view = view;
		this.adInfo = adInfo;
	}
	
	public final boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 300 && view != null)
		{
			AdReporter.appOnClick(banner.context, adInfo.getAppId(),
					adInfo.getAD_ID(), 101, AdReporter.LAUNCHSTATE_OTHER);
			view.performClick();
			banner.adViewManager.reportClick(adInfo.getAdViewId(), (int)event.getX(), (int)event.getY());
		}
		// Every event is consumed, even ignored ones, so the gesture stays with this listener
		// until its ACTION_UP.
		return true;
	}
}
