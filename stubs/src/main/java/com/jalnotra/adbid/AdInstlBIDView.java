/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): its interstitial. Setting a
 * listener (bidding or exchange) loads one ad from the SDK's server; showInstl shows its image in a
 * dialog (displayed), a tap on it is a click and closes it (closed).
 */
package com.jalnotra.adbid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.jalnotra.interfaces.OnAdListener;
import com.jalnotra.interfaces.OnAdViewListener;

public class AdInstlBIDView {
    private final Context context;
    private final String appId;
    private final String posId;
    private ImageView view;
    private OnAdViewListener viewListener;
    private OnAdListener adListener;

    public AdInstlBIDView(Context context, String appId, String posId) {
        this.context = context;
        this.appId = appId;
        this.posId = posId;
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
        AdFetch.fetch(context, "instl", appId, posId, 1, "imageUrl", (ads, file, error) -> {
            if (error != null) {
                if (viewListener != null) {
                    viewListener.onAdRecieveFailed(null, error);
                }
                if (adListener != null) {
                    adListener.onConnectFailed(null, error);
                }
                return;
            }
            view = new ImageView(context);
            view.setImageBitmap(BitmapFactory.decodeFile(file));
            view.setContentDescription((String) ads.get(0).get("title"));
            if (viewListener != null) {
                viewListener.onAdRecieved(view);
                viewListener.onAdReady(view);
            }
            if (adListener != null) {
                adListener.onReceivedAd(view);
            }
        });
    }

    /** Shows the loaded ad; does nothing before it is loaded. */
    public void showInstl(Activity activity) {
        if (view == null) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        view.setOnClickListener(v -> {
            if (viewListener != null) {
                viewListener.onAdClicked(view);
            }
            if (adListener != null) {
                adListener.onAdClicked(view);
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (viewListener != null) {
                viewListener.onAdClosedAd(view);
            }
            if (adListener != null) {
                adListener.onAdClose(view);
            }
        });
        dialog.show();
        if (viewListener != null) {
            viewListener.onAdDisplayed(view);
        }
        if (adListener != null) {
            adListener.onDisplayed(view);
        }
    }
}
