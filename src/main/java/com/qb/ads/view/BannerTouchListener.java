/*
 * Touch handler for partner "2" banners. It turns a tap shorter than 300 ms into a click: it
 * closes the banner, reports the click, runs the content's click listener and sends the tap
 * position to the AdView manager.
 */
package com.qb.ads.view;

import android.view.MotionEvent;
import android.view.View;

import com.qb.llbx.action.AdReporter;

final class BannerTouchListener implements View.OnTouchListener {
	final ShortBannerView owner;
	BannerTouchListener(ShortBannerView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 300) {
			if (owner.contentLayout != null) {
				owner.dismiss();
				AdReporter.appOnClick(owner.context, owner.currentAd.getAppId(),
						owner.currentAd.getAD_ID(), AdReporter.PAGEID_SHORTBANNER, AdReporter.LAUNCHSTATE_OTHER);
				owner.contentLayout.performClick();
				owner.adViewManager.reportClick(owner.currentAd.getAdViewId(), (int)event.getX(), (int)event.getY());
			}
		}
		// Returning true consumes every touch, so the content view never handles raw events
		// itself.
		return true;
	}
}
