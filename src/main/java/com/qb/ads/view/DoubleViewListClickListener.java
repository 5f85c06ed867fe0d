/*
 * Handles taps on the two-picture banner layout. A touch released within 300 ms counts as a click
 * and is reported under the two-view page id, then the view's click handler runs and the tap
 * position goes to the ad view manager.
 */
package com.qb.ads.view;

import android.view.MotionEvent;
import android.view.View;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;

final class DoubleViewListClickListener implements View.OnTouchListener 
{
	final BannerView banner;
	final View view;
	final ArrayList<AppInfo> adInfos;
	
	DoubleViewListClickListener(BannerView banner,
			View view, ArrayList<AppInfo> adInfos) {
		this.banner = banner;
		this.view = view;
		this.adInfos = adInfos;
	}
	
	public final boolean onTouch(View v, MotionEvent event){
		if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 300 && view != null)
		{
			// Only the first entry of adInfos is reported, so the list must hold at least one ad
			// or get(0) throws.
			AdReporter.appOnClick(banner.context, adInfos.get(0).getAppId(),
					adInfos.get(0).getAD_ID(), AdReporter.PAGEID_INBANNER_TWOVIEW, AdReporter.LAUNCHSTATE_OTHER);
			view.performClick();
			banner.adViewManager.reportClick(adInfos.get(0).getAdViewId(), (int)event.getX(), (int)event.getY());
		}
		return true;
	}
}
