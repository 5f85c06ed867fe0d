package com.mintegral.msdk.out;

import java.util.List;

/**
 * Stand-in for Mintegral's NativeListener: the callbacks of a native ad request that the ad SDK
 * implements.
 */
public class NativeListener {

    public interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);
    }
}
