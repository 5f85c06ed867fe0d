package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Mintegral's MtgNativeHandler (native ad requests). The Mintegral ad service cannot be
 * reached from here, so every request answers "no fill" (onAdLoadError, on the main thread) and the
 * ad SDK goes on to its next partner.
 */
public class MtgNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;

    public MtgNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    /** The request properties of a native ad unit. */
    public static Map<String, Object> getNativeProperties(String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public boolean load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadError("no fill for unit " + properties.get("unit_id"));
            }
        });
        return true;
    }

    /** Makes view report its campaign's clicks; with no campaigns ever loaded there is nothing to track. */
    public void registerView(View view, Campaign campaign) {
    }
}
