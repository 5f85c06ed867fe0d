/*
 * Click handler for the dialog's banner when the partner type is "0". It runs the shared app click
 * processing for the current ad when there is one, and then dismisses the dialog in either case.
 */
package com.qb.ads.view;

import android.view.View;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;

final class MainImageClickListener implements View.OnClickListener {
    final BigScreenImageCallback owner;

    MainImageClickListener(BigScreenImageCallback bigScreenImageCallback) {
        this.owner = bigScreenImageCallback;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.dialog.info != null) {
            AppClickActions.processClick(this.owner.dialog.context, this.owner.dialog.info, AdReporter.PAGEID_LOADINGDIALOG, true);
        }
        this.owner.dialog.dismiss();
    }
}
