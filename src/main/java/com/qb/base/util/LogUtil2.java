package com.qb.base.util;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's log.
 */
public final class LogUtil2 {

    private static final String TAG = "qbsdk";

    private LogUtil2() {
    }

    public static void v(String msg) {
        // String.valueOf logs a null msg as "null" instead of passing null to Log.
        Log.v(TAG, String.valueOf(msg));
    }

    /** A line tagged with the host app's package. */
    public static void s(Context context, String msg) {
        Log.v(TAG, context.getPackageName() + ": " + msg);
    }
}
