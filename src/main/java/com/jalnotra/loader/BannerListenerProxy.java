/*
 * Dynamic-proxy handler for the banner manager's callbacks. It maps each intercepted method name
 * to the matching AdViewBannerListener method. The names are spelled exactly as the proxied
 * interface spells them, such as "onAdRecieved" and "onAdClosedAd". Only the listener is stored;
 * the manager argument is not kept.
 */
package com.jalnotra.loader;

import com.jalnotra.loader.loaderInterface.AdViewBannerListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class BannerListenerProxy implements InvocationHandler {
    private AdViewBannerListener listener;

    public BannerListenerProxy(AdViewBannerManager manager, AdViewBannerListener adViewBannerListener) {
        this.listener = adViewBannerListener;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            if ("onAdRecieved".equals(method.getName()))
                listener.onAdReceived();
            // The error text comes from args[1]. The proxied failure callback must therefore pass
            // at least two arguments, with a String second.
            if ("onAdRecieveFailed".equals(method.getName()))
                listener.onAdFailedReceived((String) args[1]);
            if ("onAdClicked".equals(method.getName()))
                listener.onAdClicked();
            if ("onAdDisplayed".equals(method.getName()))
                listener.onAdDisplayed();
            if ("onAdClosedAd".equals(method.getName()))
                listener.onAdClosed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null whatever method was called.
        return null;
    }
}
