/*
 * Dynamic-proxy handler that forwards a video component's callbacks to the app's
 * AdViewVideoListener, matching each by method name. It covers receipt, failure, ready, start,
 * finish, close and playback error. Only the listener is kept; the manager argument is not stored.
 */
package com.jalnotra.loader;

import com.jalnotra.loader.loaderInterface.AdViewVideoListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class VideoListenerProxy implements InvocationHandler {
    private AdViewVideoListener listener;

    public VideoListenerProxy(AdViewVideoManager manager, AdViewVideoListener videoListener) {
        this.listener = videoListener;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            // Every callback that carries data takes a single String from args[0], unlike the
            // banner proxies' args[1].
            if ("onReceivedVideo".equals(method.getName()))
                listener.onReceivedVideo((String) args[0]);
            if ("onFailedReceivedVideo".equals(method.getName()))
                listener.onFailedReceivedVideo((String) args[0]);
            if ("onVideoReady".equals(method.getName()))
                listener.onVideoReady();
            if ("onVideoStartPlayed".equals(method.getName()))
                listener.onVideoStartPlayed();
            if ("onVideoFinished".equals(method.getName()))
                listener.onVideoFinished();
            if ("onVideoClosed".equals(method.getName()))
                listener.onVideoClosed();
            if ("onPlayedError".equals(method.getName()))
                listener.onPlayedError((String) args[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns null, whatever method was called.
        return null;
    }
}
