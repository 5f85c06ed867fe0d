/*
 * No-op implementation of OnVideoControlListener, so a caller can subclass it and override only
 * the callbacks it needs, since every method here does nothing.
 */
package com.qb.shidu.common.listener;

public class SimpleOnVideoControlListener implements OnVideoControlListener {

    @Override
    public void start() {

    }

    @Override
    public void onRetry(int startPos) {

    }

    @Override
    public void onFullScreen() {

    }

    @Override
    public void onShare(String description) {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onFinish() {

    }
}
