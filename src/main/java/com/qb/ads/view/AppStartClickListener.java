/*
 * Click handler placed on the start dialog's image for partner-type "0" ads. When a current ad is
 * set, it closes the dialog and passes that ad to the shared click processing under the app-start
 * page id.
 */
package com.qb.ads.view;

import android.view.View;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;

final class AppStartClickListener implements View.OnClickListener {
    final AppStartImageCallback owner;
    AppStartClickListener(AppStartImageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // With no current ad the tap does nothing, and the dialog stays open.
        if (owner.owner.currentAd != null) {
            owner.owner.dismiss();
            AppClickActions.processClick(owner.owner.context, owner.owner.currentAd, AdReporter.PAGEID_APPSTART, false);
        }
    }
}
