/*
 * Asks the ad server for the short-banner slot's ads, using AdListRequest's slot parameter and
 * BaseRequest's messages 1, 2 and -1.
 */
package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import com.qb.llbx.action.AdReporter;

import java.util.Map;

/**
 * The ads the short-banner popup rotates (slot SHOWADID_SHORTBANNER).
 */
public final class PushRequest extends AdListRequest {

    public PushRequest(Handler handler, Map<String, String> params, Context context) {
        super(handler, params, context, AdReporter.SHOWADID_SHORTBANNER);
    }
}
