package com.qb.shidu.common.listener;

import android.media.MediaPlayer;

/**
 * Player events forwarded from MediaPlayer to the UI layer.
 */
public interface PlayerCallback {
    /**
     * 状态的变化
     * @param state
     */
    void onStateChanged(int state);

    /**
     * 准备播放
     * @param mp
     */
    void onPrepared(MediaPlayer mp);

    /**
     * 播放加载状态
     * @param isLoading
     */
    void onLoadingChanged(boolean isLoading);

    /**
     * 缓冲进度
     * @param mp
     * @param percent
     */
    void onBufferingUpdate(MediaPlayer mp, int percent);

    /**
     * 尺寸的变化
     * @param mp
     * @param width
     * @param height
     */
    void onVideoSizeChanged(MediaPlayer mp, int width, int height);

    /**
     * 播放完成
     * @param mp
     */
    void onCompletion(MediaPlayer mp);

    /**
     * 错误视频
     * @param mp
     * @param what
     * @param extra
     */
    void onError(MediaPlayer mp, int what, int extra);
}
