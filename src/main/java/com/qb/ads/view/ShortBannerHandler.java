/*
 * Main-thread dispatcher for the short banner's load flow and rotation. Message 1 parses a JSON ad
 * list, keeps the showable ads and runs the JD check, whose listener shows them. Message 2
 * requests third-party SDK configs with the banner's handler. Each message 10 moves to the next
 * config and tries to load it; loadOtherSdkAd posts 10 again for unusable entries, so configs are
 * tried in order until one loads or the list ends. Message 100 rotates to the next ad.
 */
package com.qb.ads.view;

import android.os.Handler;
import android.os.Message;

import com.qb.base.util.LogUtil2;
import com.qb.host.info.OtherSDKInfo;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.core.JdChecker;

import org.json.JSONArray;

final class ShortBannerHandler extends Handler {

	final ShortBannerView owner;
	ShortBannerHandler(ShortBannerView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// obj is cast to String for every message. Empty messages such as a re-posted 10 carry
		// null here.
		String result = (String)msg.obj;
		switch(msg.what){
			case 1: {
				try {
					JSONArray object = new JSONArray(result);
					owner.adList = AppInfoHelper.getCanShowAppInfoArray(owner.context, object, false);
					JdChecker.checkJDs(owner.context, owner.adList, new JdCheckListener(this));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 10: {
				// The index starts at -1, so the first message 10 reads entry 0. The list is
				// parsed only while still null, so later empty 10 messages reuse it.
				owner.partnerIndex++;
				LogUtil2.v(result);
				if (owner.otherSdkInfos == null) {
					owner.otherSdkInfos = AppInfoHelper.getOtherSDKInfo(result);
				}
				if (owner.otherSdkInfos != null && owner.otherSdkInfos.size() > owner.partnerIndex) {
					OtherSDKInfo otherSDKInfo = owner.otherSdkInfos.get(owner.partnerIndex);
					ShortBannerView.loadOtherSdkAd(owner, otherSDKInfo);
				}
				break;
			}
			case 2: {
				JdChecker.requestOtherSdk(owner.context, AdReporter.SHOWADID_SHORTBANNER, owner.handler);
				break;
			}
			case 100: {
				owner.showNext();
				break;
			}
			default: break;
		}
	}
}
