/*
 * Turns the list returned by JdChecker into a yes or no for the CanShowHandler's callback. It
 * answers true when at least one ad remains, false for a null or empty list, and nothing when no
 * callback is set.
 */
package com.qb.ads.view;

import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.JdinCheckCallbackI;

import java.util.ArrayList;

final class JdCheckCallback implements JdinCheckCallbackI 
{
	final CanShowHandler handler;
	
	JdCheckCallback(CanShowHandler handler) {
		this.handler = handler;
	}
	
	public void ok(ArrayList<AppInfo> appinfolist) {
		if (appinfolist != null && appinfolist.size() > 0)  {
				if(handler.callback != null)
					handler.callback.canShow(true);
		}
		else {
			if(handler.callback != null)
				handler.callback.canShow(false);
		}
	}
}
