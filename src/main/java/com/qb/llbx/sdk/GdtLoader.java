package com.qb.llbx.sdk;

import android.content.Context;
import android.os.Handler;

import com.qb.host.info.OtherSDKInfo;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

/**
 * Requests a GDT express ad (partner type "3": the partner's id is GDT's app id, its position id
 * GDT's ad position).
 */
public final class GdtLoader {

    private GdtLoader() {
    }

    /** The ad view goes to listener; no ad sends message 10 (next partner) to handler. */
    public static void loadNativeExpress(Context context, NativeExpressAdListener listener, OtherSDKInfo info,
                                         Handler handler) {
        // Full width, with the height set by the ad. It requests one ad using the partner row's
        // app and position ids.
        new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), info.getPartner_id(),
                info.getPosition_id(), new GdtAdListener(listener, handler)).loadAD(1);
    }
}
