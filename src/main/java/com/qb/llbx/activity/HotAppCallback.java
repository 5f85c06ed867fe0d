/*
 * Fills one inflated hot-game view once the ad's check has passed, then reveals the header row
 * that holds it. The name, icon and button views are found by resource name inside the caller's
 * view. parent is made visible only here, so the row appears once any of its games has been
 * filled.
 */
package com.qb.llbx.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.callback.AppInfoCallback;

/**
 * One hot game in the game centre's header row, once checked: icon, name and its download/open
 * button.
 */
final class HotAppCallback implements AppInfoCallback {
    final GameCenterFragment fragment;
    final LinearLayout parent;
    final View view;

    HotAppCallback(GameCenterFragment fragment, LinearLayout parent, View view) {
        this.fragment = fragment;
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void ok(AppInfo info) {
        ImageView icon = (ImageView) view.findViewById(AppConfig.getIdByName(fragment.getActivity(), "id", "dm_appcenter_hs_img_icon"));
        TextView name = (TextView) view.findViewById(AppConfig.getIdByName(fragment.getActivity(), "id", "dm_appcenter_hs_tv_name"));
        TextView button = (TextView) view.findViewById(AppConfig.getIdByName(fragment.getActivity(), "id", "dm_appcenter_hs_tv_do"));
        name.setText(info.getAppName());
        // The tag equals the key passed to loadImage, so ImageLoadCallback can drop the bitmap if
        // this view has been given another URL in the meantime.
        icon.setTag(info.getAppIconUrl());
        GameCenterFragment.loadImage(fragment, info.getAppIconUrl(), info.getAppIconUrl(), icon);
        // The button gets its label and click handling from AppClickActions, and the page id ties
        // its reports to the game centre.
        AppClickActions.setTextView(fragment.getActivity(), button, info, AdReporter.PAGEID_GMAECENTER);
        // The icon itself is wired too, so a tap on the picture runs the ad's click just as the
        // button does.
        AppClickActions.setBaseView(fragment.getActivity(), icon, info, AdReporter.PAGEID_GMAECENTER);
        parent.setVisibility(View.VISIBLE);
    }
}
