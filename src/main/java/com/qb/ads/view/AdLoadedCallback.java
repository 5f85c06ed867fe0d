/*
 * Passes the app list from a finished ad load straight to the dialog's showApps; the first AppInfo
 * argument is not used.
 */
package com.qb.ads.view;

import java.util.ArrayList;

import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.sdk.AdLoadListener;

final class AdLoadedCallback implements AdLoadListener {
    final BigScreenDialog dialog;

    AdLoadedCallback(BigScreenDialog bigScreenDialog) {
        this.dialog = bigScreenDialog;
    }

    @Override
    public final void onAdLoaded(AppInfo appInfo, ArrayList<AppInfo> arrayList) {
        this.dialog.showApps(arrayList);
    }
}
