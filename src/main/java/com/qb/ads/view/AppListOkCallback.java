/*
 * Takes a checked app list, marks every entry with partner type "0" and hands the whole list to
 * the dialog's showApps.
 */
package com.qb.ads.view;

import java.util.ArrayList;

import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.JdinCheckCallbackI;

final class AppListOkCallback implements JdinCheckCallbackI {
    final BigScreenDialog dialog;

    AppListOkCallback(BigScreenDialog bigScreenDialog) {
        this.dialog = bigScreenDialog;
    }

    @Override
    public final void ok(ArrayList<AppInfo> arrayList) {
        // Entries are changed in place, and an empty list skips the loop but still reaches
        // showApps.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setPartner_type("0");
        }
        this.dialog.showApps(arrayList);
    }
}
