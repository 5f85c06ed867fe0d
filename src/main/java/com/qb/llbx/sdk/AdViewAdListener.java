package com.qb.llbx.sdk;

import android.os.Handler;

import com.jalnotra.loader.loaderInterface.AdViewNativeListener;
import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes AdView's ads on to the SDK's view; no ad moves on to the next partner.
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
        if (ads == null || ads.isEmpty()) {
            handler.sendEmptyMessage(10);
            return;
        }
        ArrayList<AppInfo> list = new ArrayList<AppInfo>();
        for (Object ad : ads) {
            list.add((AppInfo) ad);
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
