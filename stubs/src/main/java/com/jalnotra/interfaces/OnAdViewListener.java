/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): the listener of its bidding
 * banner and interstitial, spelled as the SDK spells it.
 */
package com.jalnotra.interfaces;

import android.view.View;

public interface OnAdViewListener {
    void onAdRecieved(View view);

    void onAdRecieveFailed(View view, String error);

    void onAdClicked(View view);

    void onAdDisplayed(View view);

    void onAdClosedAd(View view);

    void onAdReady(View view);
}
