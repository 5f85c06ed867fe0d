package com.qb.llbx.sdk;

import android.content.Context;
import android.os.Handler;

import com.mintegral.msdk.out.MtgNativeHandler;
import com.qb.llbx.core.NativeAdListener;

import java.util.Map;

/**
 * Requests Mintegral native ads for an ad slot (its Mintegral unit is the slot's number).
 */
public final class MtgLoader {

    private MtgLoader() {
    }

    /**
     * Loads num ads; they go to listener as AppInfo (partner type "1"). No fill sends message 10
     * (next partner) to handler. pageId is the page clicks are reported under.
     */
    public static void getMTGNativeProperties(Context context, NativeAdListener listener, int showAdId, int pageId,
                                              int num, Handler handler) {
        // The Mintegral unit id is the slot number as text; for example, slot 12 gives "12".
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(String.valueOf(showAdId));
        // ad_num asks Mintegral for num ads in one load.
        properties.put("ad_num", num);
        MtgNativeHandler mtgHandler = new MtgNativeHandler(properties, context);
        // The listener is set before load() so that no answer is missed.
        mtgHandler.setAdListener(new MtgAdListener(context, listener, mtgHandler, showAdId, pageId, handler));
        mtgHandler.load();
    }
}
