/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): its native ads. requestAd
 * asks the SDK's server for some and hands them to the callback as maps (adId, title, description,
 * iconUrl, imageUrl); impressions and clicks are reported to the server by adId.
 */
package com.jalnotra.adbid;

import android.content.Context;
import android.net.Uri;

import com.jalnotra.interfaces.NativeAdCallBack;
import com.jalnotra.utils.AdViewUtils;

public class AdNativeBIDView {
    private final Context context;
    private final String appId;
    private final String posId;
    private NativeAdCallBack callBack;

    public AdNativeBIDView(Context context, String appId, String posId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.posId = posId;
    }

    public void setNativeAdCallBack(NativeAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void requestAd(int count) {
        AdFetch.fetch(context, "native", appId, posId, count, null, (ads, file, error) -> {
            if (error != null) {
                callBack.onNativeAdReceiveFailed(error);
            } else {
                callBack.onNativeAdReceived(ads);
            }
        });
    }

    public void reportImpression(String adId) {
        report("impression&adId=" + Uri.encode(adId));
    }

    public void reportClick(String adId, int x, int y) {
        report("click&adId=" + Uri.encode(adId) + "&x=" + x + "&y=" + y);
    }

    private void report(String query) {
        String url = AdViewUtils.server(context) + "report?kind=" + query;
        new Thread(() -> AdViewUtils.getResponse(url, ""), "adview-report").start();
    }
}
