package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

/**
 * One page (from 1) of the game centre (GameCenterFragment): a JSON object with the page's games
 * ("infos"); the first page also carries the top picture ("bannerInfos") and the hot games
 * ("hotInfos"); message 1.
 */
public final class GameDataTask extends BaseRequest {

    public GameDataTask(Handler handler, Map<String, String> params, Context context, int page) {
        super(handler, withPage(params, page), context, "games");
    }

    private static Map<String, String> withPage(Map<String, String> params, int page) {
        params.put("page", String.valueOf(page));
        return params;
    }
}
