/*
 * Dynamic-proxy handler that maps an interstitial component's callbacks onto the app's
 * AdViewInstlListener, matching purely by method name. Only the listener is kept; the manager
 * argument is not stored.
 */
package com.jalnotra.loader;

import com.jalnotra.loader.loaderInterface.AdViewInstlListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class InstlExchangeListenerProxy implements InvocationHandler {
    private AdViewInstlListener listener;

    public InstlExchangeListenerProxy(InstlExchangeManager manager, AdViewInstlListener adViewInstlListener) {
        this.listener = adViewInstlListener;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            // Names are checked one after another, so unknown methods make no listener call. The
            // failure message is read from args[1].
            if ("onReceivedAd".equals(method.getName()))
                this.listener.onAdReceived();
            if ("onConnectFailed".equals(method.getName()))
                this.listener.onAdFailedReceived((String) args[1]);
            if ("onAdClicked".equals(method.getName()))
                this.listener.onAdClicked();
            if ("onDisplayed".equals(method.getName()))
                this.listener.onAdDisplayed();
            if ("onAdClose".equals(method.getName()))
                this.listener.onAdClosed();
        } catch (Exception e) {
            // Exceptions from the listener or from argument casts are printed and not passed back
            // to the caller.
            e.printStackTrace();
        }
        // Returns the proxy object itself for every intercepted call.
        return proxy;
    }
}
