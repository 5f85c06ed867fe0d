package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Stand-in for Tencent GDT's NativeExpressAD (express ad requests). The GDT ad service cannot be
 * reached from here, so every request answers "no ad" (onNoAD with GDT's no-fill code 5004, on the
 * main thread) and the ad SDK goes on to its next partner.
 */
public class NativeExpressAD {

    /** The callbacks of an express ad request that the ad SDK implements. */
    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onADClosed(NativeExpressADView view);
    }

    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String appId, String posId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    /**
     * count is ignored in this stub, while GDT's loadAD asks for up to that many ads.
     */
    public void loadAD(int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(5004, "no ad"));
            }
        });
    }
}
