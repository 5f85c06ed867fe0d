/*
 * Counts a tap on a full-image banner as a click when it lifts within 300 ms. The click is
 * reported under the full-image page id, the view's click is performed and the tap position is
 * reported.
 */
package com.qb.ads.view;

import android.view.MotionEvent;
import android.view.View;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.bean.AppInfo;

final class FullImgClickListener implements View.OnTouchListener 
{
	final BannerView banner;
	final View view;
	final AppInfo adInfo;
	
	FullImgClickListener(BannerView banner,
			View view, AppInfo adInfo) {
		this.banner = banner;
		this.view = view;
		this.adInfo = adInfo;
	}
	
	public final boolean onTouch(View v, MotionEvent event)
	{
		// Example: down at 1000 ms and up at 1250 ms is 250 ms and counts, while up at 1300 ms
		// does not.
		if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 300 && view != null)
		{
			AdReporter.appOnClick(banner.context, adInfo.getAppId(),
					adInfo.getAD_ID(), AdReporter.PAGEID_INBANNER_FULLIMAGE, AdReporter.LAUNCHSTATE_OTHER);
			view.performClick();
			banner.adViewManager.reportClick(adInfo.getAdViewId(), (int)event.getX(), (int)event.getY());
		}
		return true;
	}
}
