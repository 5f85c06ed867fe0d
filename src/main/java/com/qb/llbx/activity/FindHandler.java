package com.qb.llbx.activity;

import android.os.Handler;
import android.os.Message;

/**
 * The find centre's lists from the ad server (FindDataTask): message 1 builds the page while the
 * fragment is still shown; an empty answer or a failure leaves the columns alone.
 */
final class FindHandler extends Handler {
    final FindFragMent fragment;

    FindHandler(FindFragMent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // A failed answer, or one arriving after the fragment is detached, is dropped, so
        // showFindData only runs on an added fragment.
        if (msg.what == 1 && fragment.isAdded()) {
            FindFragMent.showFindData(fragment, (String) msg.obj);
        }
    }
}
