/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): its banner, an image view
 * showing one ad from the SDK's server. Setting a listener (bidding or exchange) loads the ad;
 * the listener hears received/displayed (or failed) and clicks.
 */
package com.jalnotra.adbid;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.jalnotra.interfaces.OnAdListener;
import com.jalnotra.interfaces.OnAdViewListener;

public class AdBannerBIDView extends ImageView {
    private final String appId;
    private final String posId;
    private OnAdViewListener viewListener;
    private OnAdListener adListener;

    public AdBannerBIDView(Context context, String appId, String posId) {
        super(context);
        this.appId = appId;
        this.posId = posId;
        setOnClickListener(v -> {
            if (viewListener != null) {
                viewListener.onAdClicked(this);
            }
            if (adListener != null) {
                adListener.onAdClicked(this);
            }
        });
    }

    public void setOnAdViewListener(OnAdViewListener listener) {
        viewListener = listener;
        load();
    }

    public void setOnAdListener(OnAdListener listener) {
        adListener = listener;
        load();
    }

    private void load() {
        AdFetch.fetch(getContext(), "banner", appId, posId, 1, "imageUrl", (ads, file, error) -> {
            if (error != null) {
                if (viewListener != null) {
                    viewListener.onAdRecieveFailed(this, error);
                }
                if (adListener != null) {
                    adListener.onConnectFailed(this, error);
                }
                return;
            }
            setImageBitmap(BitmapFactory.decodeFile(file));
            setContentDescription((String) ads.get(0).get("title"));
            if (viewListener != null) {
                viewListener.onAdRecieved(this);
                viewListener.onAdDisplayed(this);
            }
            if (adListener != null) {
                adListener.onReceivedAd(this);
                adListener.onDisplayed(this);
            }
        });
    }
}
