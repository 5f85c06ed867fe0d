/*
 * Dynamic-proxy handler that forwards a native-ad component's callbacks to the app's
 * AdViewNativeListener by method name. It covers the received ad list, the failure message and
 * download status changes. Only the listener is stored.
 */
package com.jalnotra.loader;

import com.jalnotra.loader.loaderInterface.AdViewNativeListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

final class NativeListenerProxy implements InvocationHandler {
    private AdViewNativeListener listener;

    public NativeListenerProxy(AdViewNativeManager manager, AdViewNativeListener adViewNativeListener) {
        this.listener = adViewNativeListener;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            if ("onNativeAdReceived".equals(method.getName()))
                listener.onNativeAdReceived((List) args[0]);
            if ("onNativeAdReceiveFailed".equals(method.getName()))
                listener.onNativeAdReceiveFailed((String) args[0]);
            if ("onDownloadStatusChange".equals(method.getName()))
                listener.onDownloadStatusChange((Integer) args[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns null.
        return null;
    }
}
