/*
 * Marks the single returned app with partner type "0" and shows it through the dialog held by the
 * owning AppStartDialog.
 */
package com.qb.ads.view;

import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.callback.AppInfoCallback;

final class PartnerOkCallback implements AppInfoCallback {
    final AppStartDialog owner;

    PartnerOkCallback(AppStartDialog appStartDialog) {
        this.owner = appStartDialog;
    }

    @Override
    public final void ok(AppInfo appInfo) {
        appInfo.setPartner_type("0");
        this.owner.dialog.showApp(appInfo);
    }
}
