package com.qb.llbx.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A game downloaded or a package installed while the game centre is open: the buttons are
 * relabelled (download → install → open).
 */
final class DownloadReceiver extends BroadcastReceiver {
    final GameCenterFragment fragment;

    DownloadReceiver(GameCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Rebinding the list and the hot row lets AppClickActions relabel each button for its
        // app's new state; the intent's contents are not read.
        fragment.adapter.notifyDataSetChanged();
        GameCenterFragment.showHotApps(fragment);
    }
}
