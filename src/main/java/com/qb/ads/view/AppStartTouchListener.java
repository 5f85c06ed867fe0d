/*
 * Touch handler for partner-type "2" start images. It turns a short tap into a reported click,
 * then runs the image's click listener and sends the tap position to the AdView manager.
 */
package com.qb.ads.view;

import android.view.MotionEvent;
import android.view.View;

import com.qb.llbx.action.AdReporter;

final class AppStartTouchListener implements View.OnTouchListener {
	final AppStartImageCallback owner;
	AppStartTouchListener(AppStartImageCallback owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only an up event less than 300 ms after its down counts. For example, with the down at
		// 1000 ms, an up at 1250 ms passes and an up at 1300 ms does not.
		if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 300) {
			if (owner.owner.imageView != null) {
				AdReporter.appOnClick(owner.owner.context, owner.ad.getAppId(), owner.ad.getAD_ID(),
						AdReporter.PAGEID_APPSTART, AdReporter.LAUNCHSTATE_OTHER);
				owner.owner.imageView.performClick();
				owner.owner.adViewManager.reportClick(owner.ad.getAdViewId(), (int)event.getX(), (int)event.getY());
			}
		}
		// Every touch is consumed, so clicks happen only through performClick.
		return true;
	}
}
