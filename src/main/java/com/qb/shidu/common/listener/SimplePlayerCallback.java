/*
 * Empty implementation of every PlayerCallback method, letting a subclass override only the player
 * events it cares about, such as preparation, buffering progress, size changes, completion,
 * errors, loading or state changes.
 */
package com.qb.shidu.common.listener;

import android.media.MediaPlayer;

public class SimplePlayerCallback implements PlayerCallback {
    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public void onError(MediaPlayer mp, int what, int extra) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onStateChanged(int state) {

    }


}
