package com.qb.llbx.activity;

import android.view.View;

import com.qb.llbx.action.AppConfig;
import com.qb.llbx.net.GameDataTask;
import com.qb.llbx.net.TaskExecutor;

/**
 * "Load more" under the game centre's list: asks for the next page (one request at a time; nothing
 * once the list has ended).
 */
final class LoadMoreClickListener implements View.OnClickListener {
    final GameCenterFragment fragment;

    LoadMoreClickListener(GameCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A visible spinner means a request is running; any text but moreInfoStr means the list
        // has ended.
        if (fragment.loadingView.getVisibility() == View.VISIBLE
                || !fragment.moreInfoStr.contentEquals(fragment.loadMoreText.getText())) {
            return;
        }
        fragment.loadingView.setVisibility(View.VISIBLE);
        // Post-increment: the task gets the current page number, and the next tap asks for the one
        // after.
        TaskExecutor.doThread(new GameDataTask(fragment.reloadHandler, AppConfig.getUserBaseDeviceInfo(fragment.getActivity()),
                fragment.getActivity(), fragment.page++));
    }
}
