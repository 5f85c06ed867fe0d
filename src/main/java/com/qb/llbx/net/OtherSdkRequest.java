package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * The partner SDKs configured for one ad slot: a JSON array of OtherSDKInfo rows, delivered as
 * message 10 (-1 when the request failed).
 */
public final class OtherSdkRequest extends BaseRequest {

    public OtherSdkRequest(Handler handler, Map<String, String> params, Context context, int showAdId) {
        super(handler, AdListRequest.withSlot(params, showAdId), context, "partners");
    }

    @Override
    int what(String answer) {
        // Any answer, even "[]", is message 10, so the receiver must handle an empty array.
        return answer == null ? -1 : 10;
    }
}
