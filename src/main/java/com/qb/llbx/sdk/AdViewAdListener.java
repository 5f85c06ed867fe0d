/*
 * Turns each AdView ad map into an AppInfo of partner type "2" and hands the list, with its first
 * entry, to the AdLoadListener. A null, empty or failed answer instead sends empty message 10 to
 * the handler, which moves the load on to the next partner.
 */
package com.qb.llbx.sdk;

import android.os.Handler;

import com.jalnotra.loader.loaderInterface.AdViewNativeListener;
import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Passes AdView's ads (maps of adId, title, description, iconUrl, imageUrl) on to the SDK's view
 * as AppInfo; no ad moves on to the next partner.
 */
final class AdViewAdListener implements AdViewNativeListener {
    final AdLoadListener listener;
    final Handler handler;

    AdViewAdListener(AdLoadListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onNativeAdReceived(List ads) {
        // Null and empty both send message 10, so list.get(0) below always has an element.
        if (ads == null || ads.isEmpty()) {
            handler.sendEmptyMessage(10);
            return;
        }
        ArrayList<AppInfo> list = new ArrayList<AppInfo>();
        for (Object ad : ads) {
            // Each element must be a Map whose values here are Strings; any other type throws
            // ClassCastException.
            Map item = (Map) ad;
            AppInfo info = new AppInfo();
            info.setAdViewId((String) item.get("adId"));
            info.setAppName((String) item.get("title"));
            info.setAppMs((String) item.get("description"));
            info.setAppIconUrl((String) item.get("iconUrl"));
            info.setAppPicUrl((String) item.get("imageUrl"));
            // Partner type "2" marks the ad as AdView's, so its reports go through the
            // AdViewNativeManager.
            info.setPartner_type("2");
            list.add(info);
        }
        listener.onAdLoaded(list.get(0), list);
    }

    @Override
    public void onNativeAdReceiveFailed(String message) {
        handler.sendEmptyMessage(10);
    }

    @Override
    public void onDownloadStatusChange(int status) {
    }
}
