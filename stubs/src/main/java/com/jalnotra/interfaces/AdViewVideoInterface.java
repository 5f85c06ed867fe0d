/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): the listener of its video ad.
 */
package com.jalnotra.interfaces;

public interface AdViewVideoInterface {
    void onReceivedVideo(String video);

    void onFailedReceivedVideo(String error);

    void onVideoReady();

    void onVideoStartPlayed();

    void onVideoFinished();

    void onVideoClosed();

    void onPlayedError(String error);
}
