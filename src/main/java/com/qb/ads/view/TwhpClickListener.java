/*
 * Counts a release within 300 ms of the press on a TWHP banner view as a click. The click is
 * reported under the TWHP page id, the view's click is performed and the tap position goes to the
 * ad view manager.
 */
package com.qb.ads.view;

import android.view.MotionEvent;
import android.view.View;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.bean.AppInfo;

final class TwhpClickListener implements View.OnTouchListener 
{
	final BannerView banner;
	final View view;
	final AppInfo adInfo;
	
	TwhpClickListener(BannerView banner,
			View view, AppInfo adInfo) {
		this.banner = banner;
		this.view = view;
		this.adInfo = adInfo;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		// Any slower release or other action is ignored, but still consumed by the return below.
		if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 300 && view != null)
		{
			AdReporter.appOnClick(banner.context, adInfo.getAppId(),
					adInfo.getAD_ID(), AdReporter.PAGEID_INBANNER_TWHPVIEW, AdReporter.LAUNCHSTATE_OTHER);
			view.performClick();
			banner.adViewManager.reportClick(adInfo.getAdViewId(), (int)event.getX(), (int)event.getY());
		}
		return true;
	}
}
