package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import com.qb.llbx.action.AdReporter;

import java.util.Map;

/**
 * The ads to push as notifications (slot SHOWADID_BASICPUSH): a JSON array of ads, message 1.
 */
public final class PushTask extends AdListRequest {

    public PushTask(Handler handler, Map<String, String> params, Context context) {
        // The slot number goes into params, so the caller's map keeps it afterwards.
        super(handler, params, context, AdReporter.SHOWADID_BASICPUSH);
    }
}
