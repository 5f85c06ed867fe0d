/*
 * Callback set for video controls: start, retry from a position, full screen, share, back and
 * finish.
 */
package com.qb.shidu.common.listener;

public interface OnVideoControlListener {

    void start();

    void onRetry(int startPos);

    void onFullScreen();

    void onShare(String description);

    void onBack();

    void onFinish();
}
