package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * The find centre's lists (FindFragMent): one JSON object with the find items, the game, app, read
 * and shop lists and their counts; message 1.
 */
public final class FindDataTask extends BaseRequest {

    public FindDataTask(Handler handler, Map<String, String> params, Context context) {
        // Same message rules as BaseRequest: 2 for "[]", -1 when the request failed.
        super(handler, params, context, "find");
    }
}
