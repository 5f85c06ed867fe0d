package com.qb.llbx.activity;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.callback.AppInfoCallback;

/**
 * The game centre's top picture, once its ad (GameCenterFragment.pendingApp) is checked: the ad's
 * picture, its show reported, a tap runs its click.
 */
final class PendingAppCallback implements AppInfoCallback {
    final GameCenterFragment fragment;

    PendingAppCallback(GameCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ok(AppInfo info) {
        // The tag must equal the key passed to loadImage, or ImageLoadCallback drops the picture.
        fragment.topBackground.setTag(info.getAppPicUrl());
        GameCenterFragment.loadImage(fragment, info.getAppPicUrl(), info.getAppPicUrl(), fragment.topBackground);
        AppClickActions.setBaseView(fragment.getActivity(), fragment.topBackground, info, AdReporter.PAGEID_GMAECENTER);
        // The show is reported here, once per check, after the picture's tap has been wired.
        AdReporter.appShow(fragment.getActivity(), info, AdReporter.PAGEID_GMAECENTER);
    }
}
