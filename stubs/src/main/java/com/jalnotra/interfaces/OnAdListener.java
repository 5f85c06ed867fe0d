/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): the listener of its exchange
 * banner and interstitial.
 */
package com.jalnotra.interfaces;

import android.view.View;

public interface OnAdListener {
    void onReceivedAd(View view);

    void onConnectFailed(View view, String error);

    void onAdClicked(View view);

    void onDisplayed(View view);

    void onAdClose(View view);
}
