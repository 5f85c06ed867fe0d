/*
 * Main-thread message handler for the start dialog. Message 1 closes the dialog, but only if its
 * context still exists and it is showing. Message 2 calls startWYDT, but only when the context
 * exists and the dialog is not yet showing.
 */
package com.qb.ads.view;

import android.os.Handler;
import android.os.Message;

import com.qb.core.util.ActivityUtil;
import com.qb.base.util.LogUtil2;

final class AppStartHandler extends Handler {

	final AppStartDialog owner;

	AppStartHandler(AppStartDialog owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				if (ActivityUtil.exists(owner.context) && owner.isShowing()) {
					// A failed dismiss is only logged, so closing a dialog whose window is going
					// away cannot crash the handler.
					try {
						owner.dismiss();
					} catch (Exception e) {
						LogUtil2.v("AppStartDialog. e = " + e.toString());
					}
				}
				break;
			}
			case 2: {
				if (!ActivityUtil.exists(owner.context) || owner.isShowing()) {
					break;
				}
				AppStartDialog.startWYDT(owner);
				break;
			}
			default: break;
		}
	}
}
