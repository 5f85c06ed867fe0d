/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): the listener of its native
 * ads; each ad is a HashMap with "adId", "title", "description", "iconUrl", "imageUrl".
 */
package com.jalnotra.interfaces;

import java.util.List;

public interface NativeAdCallBack {
    void onNativeAdReceived(List nativeAds);

    void onNativeAdReceiveFailed(String error);
}
