package com.qb.llbx.sdk;

import android.content.Context;
import android.os.Handler;

import com.jalnotra.loader.AdViewNativeManager;

/**
 * Requests AdView native ads (partner type "2") through the jalnotra loader.
 */
public final class AdViewLoader {

    private AdViewLoader() {
    }

    /**
     * Starts the request for position positionId; the ads go to listener, no ad sends message 10
     * (next partner) to handler. The returned manager takes the impression and click reports.
     */
    public static AdViewNativeManager getAdViewNative(Context context, AdLoadListener listener, String positionId,
                                                      int showAdId, Handler handler) {
        AdViewNativeManager manager = new AdViewNativeManager(context, context.getPackageName(), positionId,
                new AdViewAdListener(listener, handler));
        // Asks AdView for one ad; the answer arrives later through AdViewAdListener.
        manager.requestAd(1);
        return manager;
    }
}
