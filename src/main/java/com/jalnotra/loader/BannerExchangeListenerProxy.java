/*
 * Dynamic-proxy handler that turns callbacks from a banner component into calls on the app's
 * AdViewBannerListener. It matches purely by method name. The manager passed to the constructor is
 * not stored; only the listener is kept and used.
 */
package com.jalnotra.loader;

import com.jalnotra.loader.loaderInterface.AdViewBannerListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class BannerExchangeListenerProxy implements InvocationHandler {
    private AdViewBannerListener listener;

    public BannerExchangeListenerProxy(BannerExchangeManager manager, AdViewBannerListener adViewBannerListener) {
        listener = adViewBannerListener;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            // Each name is tested in turn, so a method with no matching name makes no listener
            // call. The failure callback reads its message from args[1], the second argument.
            if ("onReceivedAd".equals(method.getName()))
                listener.onAdReceived();
            if ("onConnectFailed".equals(method.getName()))
                listener.onAdFailedReceived((String)args[1]);
            if ("onAdClicked".equals(method.getName()))
                listener.onAdClicked();
            if ("onDisplayed".equals(method.getName()))
                listener.onAdDisplayed();
            if ("onAdClose".equals(method.getName()))
                listener.onAdClosed();
        } catch (Exception e) {
            // Listener exceptions, a null listener, and a missing or non-String args[1] are all
            // printed here and not passed back to the proxied caller.
            e.printStackTrace();
        }
        // Returns the proxy object itself for every intercepted call.
        return proxy;
    }
}
