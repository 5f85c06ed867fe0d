/*
 * Receives the confirmation dialog's buttons for one app. ok starts the APK download through
 * downloadApk with the stored position, and cancel does nothing.
 */
package com.qb.llbx.action;

import android.content.Context;

import com.qb.host.listen.ChooseListener;
import com.qb.llbx.bean.AppInfo;

final class ChooseOkListener implements ChooseListener {
    final Context context;
    final AppInfo appInfo;
    final int position;

    ChooseOkListener(Context context, AppInfo appInfo, int position) {
        this.context = context;
        this.appInfo = appInfo;
        this.position = position;
    }

    @Override
    public void ok() {
        AppClickActions.downloadApk(context, appInfo, position);
    }

    @Override
    public void cancel() {
    }
}
