package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * A report (show, click, download, install ...; see AdReporter) to the ad server's statistics.
 */
public final class LocationStatRequest extends BaseRequest {

    public LocationStatRequest(Handler handler, Map<String, String> params, Context context) {
        // A caller may pass a null handler; the report then goes out without any answer.
        super(handler, params, context, "report");
    }
}
