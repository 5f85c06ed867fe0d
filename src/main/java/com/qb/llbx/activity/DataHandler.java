/*
 * Handles the answer to the game centre's first request on the UI thread, by which time the
 * fragment may have been detached. Message 1 carries the page's JSON text: the first showable
 * banner ad becomes pendingApp, the hot games replace hotApps, and the "infos" games are appended
 * through the inherited addPage.
 */
package com.qb.llbx.activity;

import android.os.Message;
import android.view.View;

import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.bean.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The game centre's first page: the top picture's ad (bannerInfos), the hot games (hotInfos) and
 * the first games of the list (as ReloadHandler). A failed request shows the tip instead.
 */
final class DataHandler extends ReloadHandler {

    DataHandler(GameCenterFragment fragment) {
        super(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        if (!fragment.isAdded()) {
            return;
        }
        // Any other code means the request failed. Unlike ReloadHandler, this path leaves
        // loadingView as it is.
        if (msg.what != 1) {
            fragment.tipView.setVisibility(View.VISIBLE);
            return;
        }
        try {
            JSONObject page = new JSONObject((String) msg.obj);
            if (page.has("bannerInfos")) {
                // Only the first entry of the returned list is used, and only when the list is not
                // empty.
                ArrayList<AppInfo> banner = AppInfoHelper.getCanShowAppInfoArray(fragment.getActivity(),
                        page.getJSONArray("bannerInfos"), 1, false);
                if (!banner.isEmpty()) {
                    fragment.pendingApp = banner.get(0);
                    GameCenterFragment.checkPendingApp(fragment);
                }
            }
            if (page.has("hotInfos")) {
                fragment.hotApps = AppInfoHelper.getCanShowAppInfoArray(fragment.getActivity(),
                        page.getJSONArray("hotInfos"), false);
                GameCenterFragment.showHotApps(fragment);
            }
            // addPage can also throw JSONException. If "infos" is malformed, the banner and hot
            // games set above stay in place.
            addPage(page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
