/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): its video ad. Setting the
 * listener loads one video ad from the SDK's server and fetches the video (received, then ready);
 * playVideo plays nothing here: it tells start, finish and close at once.
 */
package com.jalnotra.adbid;

import android.content.Context;

import com.jalnotra.interfaces.AdViewVideoInterface;

public class AdVideoBIDView {
    private final Context context;
    private final String appId;
    private final String posId;
    private AdViewVideoInterface listener;
    private boolean ready;

    public AdVideoBIDView(Context context, String appId, String posId) {
        this.context = context;
        this.appId = appId;
        this.posId = posId;
    }

    public void setVideoInterface(AdViewVideoInterface listener) {
        this.listener = listener;
        AdFetch.fetch(context, "video", appId, posId, 1, "videoUrl", (ads, file, error) -> {
            if (error != null) {
                listener.onFailedReceivedVideo(error);
                return;
            }
            listener.onReceivedVideo((String) ads.get(0).get("videoUrl"));
            ready = true;
            listener.onVideoReady();
        });
    }

    public void playVideo(Context context) {
        if (!ready) {
            listener.onPlayedError("video not ready");
            return;
        }
        listener.onVideoStartPlayed();
        listener.onVideoFinished();
        listener.onVideoClosed();
    }
}
