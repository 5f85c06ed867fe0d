package com.qb.llbx.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * One page (from 1) of a centre's list (GameCenterFragment): a JSON object with the page's items
 * ("infos"); the first page also carries the top picture ("bannerInfos") and the hot items
 * ("hotInfos"); message 1. The centre is the one EntranceActivity was opened for (FRAGMNET_TYPE
 * 5 apps, 7 reads, else games).
 */
public final class GameDataTask extends BaseRequest {

    public GameDataTask(Handler handler, Map<String, String> params, Context context, int page) {
        super(handler, withPage(params, page), context, centre(context));
    }

    private static Map<String, String> withPage(Map<String, String> params, int page) {
        // Changes the caller's map, so a reused map carries the last page.
        params.put("page", String.valueOf(page));
        return params;
    }

    private static String centre(Context context) {
        // A non-Activity context, or an intent without the extra, falls back to 6, which gives
        // "games".
        int type = context instanceof Activity ? ((Activity) context).getIntent().getIntExtra("FRAGMNET_TYPE", 6) : 6;
        return type == 5 ? "apps" : type == 7 ? "reads" : "games";
    }
}
