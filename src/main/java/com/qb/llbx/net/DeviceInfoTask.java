package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * The app the ad server offers for "speed up" (AppClickActions.doJiaSu): one JSON ad object.
 */
public final class DeviceInfoTask extends BaseRequest {

    public DeviceInfoTask(Handler handler, Map<String, String> params, Context context) {
        // params go out as given; the answer is message 1, 2 for "[]", or -1 on failure.
        super(handler, params, context, "speedapp");
    }
}
