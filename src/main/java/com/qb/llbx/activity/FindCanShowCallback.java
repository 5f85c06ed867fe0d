/*
 * Receives the answer to the find-centre data request and reduces it to one yes/no for the host's
 * CanShowCallback. Each list named in LISTS that is present is filtered through AppInfoHelper. The
 * answer is true as soon as any filtered list is non-empty.
 */
package com.qb.llbx.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.qb.host.listen.CanShowCallback;
import com.qb.llbx.action.AppInfoHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FindFragMent.canShow's answer: the find centre has something to show when any of its lists
 * holds an ad that may be shown.
 */
final class FindCanShowCallback extends Handler {
    private static final String[] LISTS = {"findInfos", "gameMateriainfo", "applicationMateriainfo",
            "readMateriainfo", "shopMateriainfo"};
    final Context context;
    final CanShowCallback callback;

    FindCanShowCallback(Context context, CanShowCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        boolean canShow = false;
        if (msg.what == 1) {
            try {
                JSONObject object = new JSONObject((String) msg.obj);
                // The |= keeps a true once it is found but still filters every remaining list. A
                // list that fails to parse jumps to the catch, and the answer reached so far is
                // still reported.
                for (String list : LISTS) {
                    canShow |= object.has(list)
                            && !AppInfoHelper.getCanShowAppInfoArray(context, object.getJSONArray(list), false).isEmpty();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached with false when msg.what is not 1 or when no present list yields a showable ad.
        callback.canShow(canShow);
    }
}
