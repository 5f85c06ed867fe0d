package com.qb.llbx.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.bean.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A further page of the game centre ("load more"): its games are added to the list and reported
 * as shown; a page without games ends the list. A failed request keeps "load more" for another try.
 */
class ReloadHandler extends Handler {
    final GameCenterFragment fragment;

    ReloadHandler(GameCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!fragment.isAdded()) {
            return;
        }
        // Hidden on every answer, success or not, so LoadMoreClickListener accepts the next tap.
        fragment.loadingView.setVisibility(View.INVISIBLE);
        if (msg.what == 1) {
            try {
                addPage(new JSONObject((String) msg.obj));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared with DataHandler's first page; a page without "infos" counts as empty.
     */
    final void addPage(JSONObject page) throws JSONException {
        ArrayList<AppInfo> games = page.has("infos")
                ? AppInfoHelper.getCanShowAppInfoArray(fragment.getActivity(), page.getJSONArray("infos"), false)
                : new ArrayList<AppInfo>();
        fragment.appList.addAll(games);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadMoreLayout.setVisibility(View.VISIBLE);
        // An empty page switches the text to noMoreInfoStr, and LoadMoreClickListener then ignores
        // taps.
        if (games.isEmpty()) {
            fragment.loadMoreText.setText(fragment.noMoreInfoStr);
            return;
        }
        // appShow takes a list of lists; this page's games go in as its single group.
        ArrayList<ArrayList<AppInfo>> shown = new ArrayList<ArrayList<AppInfo>>();
        shown.add(games);
        AdReporter.appShow(fragment.getActivity(), shown, AdReporter.PAGEID_GMAECENTER);
    }
}
