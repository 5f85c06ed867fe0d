package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * The ad server's own ads for one ad slot (showAdId): a JSON array of ads.
 */
public class AdListRequest extends BaseRequest {

    public AdListRequest(Handler handler, Map<String, String> params, Context context, int showAdId) {
        super(handler, withSlot(params, showAdId), context, "adlist");
    }

    /**
     * Adds showAdId to the caller's map itself, not a copy, so that map keeps the slot afterwards.
     */
    static Map<String, String> withSlot(Map<String, String> params, int showAdId) {
        params.put("showAdId", String.valueOf(showAdId));
        return params;
    }
}
