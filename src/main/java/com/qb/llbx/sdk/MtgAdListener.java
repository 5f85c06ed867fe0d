/*
 * Receives Mintegral's callbacks for one load started by MtgLoader. A filled answer becomes
 * AppInfo rows of partner type "1", using the campaign's image as the normal, full and horizontal
 * picture. These go to the listener with the first campaign and the Mintegral handler. No fill or
 * an error sends empty message 10, so the next partner is tried. A click is reported under the
 * slot and page, then closes the view when its listener is a NativeAdLoadListener.
 */
package com.qb.llbx.sdk;

import android.content.Context;
import android.os.Handler;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.mintegral.msdk.out.NativeListener;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns Mintegral's answer into AppInfo for the SDK's views; no fill moves on to the next partner,
 * a click is reported and closes a view that asked for it.
 */
final class MtgAdListener implements NativeListener.NativeAdListener {
    final Context context;
    final NativeAdListener listener;
    /**
     * Handed back with the ads so the shown view can be registered with the same handler that
     * loaded them.
     */
    final MtgNativeHandler mtgHandler;
    final int showAdId;
    final int pageId;
    final Handler handler;

    MtgAdListener(Context context, NativeAdListener listener, MtgNativeHandler mtgHandler, int showAdId, int pageId,
                  Handler handler) {
        this.context = context;
        this.listener = listener;
        this.mtgHandler = mtgHandler;
        this.showAdId = showAdId;
        this.pageId = pageId;
        this.handler = handler;
    }

    @Override
    public void onAdLoaded(List<Campaign> campaigns, int template) {
        // Null or empty counts as no fill, which keeps both get(0) calls below in range.
        if (campaigns == null || campaigns.isEmpty()) {
            handler.sendEmptyMessage(10);
            return;
        }
        ArrayList<AppInfo> ads = new ArrayList<AppInfo>();
        for (Campaign c : campaigns) {
            AppInfo ad = new AppInfo();
            ad.setAppId(c.getId());
            ad.setAppName(c.getAppName());
            ad.setAppMs(c.getAppDesc());
            ad.setAppIconUrl(c.getIconUrl());
            ad.setAppPicUrl(c.getImageUrl());
            ad.setFullPic(c.getImageUrl());
            ad.setHengpic(c.getImageUrl());
            ad.setPartner_type("1");
            ads.add(ad);
        }
        // campaigns.get(0) and ads.get(0) describe the same ad, since ads is built in campaign
        // order.
        listener.onAdLoaded(campaigns.get(0), ads.get(0), ads, mtgHandler);
    }

    @Override
    public void onAdLoadError(String message) {
        handler.sendEmptyMessage(10);
    }

    @Override
    public void onAdClick(Campaign campaign) {
        // The report uses the campaign id as the app id and LAUNCHSTATE_OTHER, and it is sent
        // before any dismiss.
        AdReporter.appOnClick(context, campaign.getId(), showAdId, pageId, AdReporter.LAUNCHSTATE_OTHER);
        if (listener instanceof NativeAdLoadListener) {
            ((NativeAdLoadListener) listener).onDismissView();
        }
    }
}
