/*
 * Runs when the dialog's banner image finishes downloading. It puts the bitmap on the dialog,
 * shows the dialog if it is hidden, and records the impression with AdReporter and with the
 * reporter when one is set. It then attaches an input listener chosen by the ad's partner type. A
 * null bitmap does nothing, so the dialog stays as it was.
 */
package com.qb.ads.view;

import android.graphics.Bitmap;

import com.qb.base.util.ImageCallback;
import com.qb.base.util.LogUtil2;
import com.qb.llbx.action.AdReporter;

final class BigScreenImageCallback implements ImageCallback {
    final BigScreenDialog dialog;

    BigScreenImageCallback(BigScreenDialog bigScreenDialog) {
        this.dialog = bigScreenDialog;
    }

    @Override
    public final void onDownloadSucc(Bitmap bitmap, String imageUrl) {
        if (bitmap != null) {
            this.dialog.setImageBitmap(bitmap);
            if (!this.dialog.isShowing()) {
                this.dialog.showDialog();
            }
            LogUtil2.s(this.dialog.context, "InnerBigXScreenDialog showOne do");
            AdReporter.appShow(this.dialog.context, this.dialog.info.getAppId(), "" + this.dialog.info.getAD_ID(), AdReporter.PAGEID_LOADINGDIALOG, this.dialog.info.getLaunchstate());
            if (this.dialog.reporter != null) {
                this.dialog.reporter.reportImpression(this.dialog.info.getAdViewId());
            }
            // Type "0" gets a plain click listener and type "2" a touch listener that reports the
            // tap position; any other type leaves the image without a listener.
            switch (this.dialog.info.getPartner_type()) {
                case "0":
                    this.dialog.main_img.setOnClickListener(new MainImageClickListener(this));
                    return;
                case "2":
                    this.dialog.main_img.setOnTouchListener(new MainImageTouchListener(this));
                    return;
                default:
                    return;
            }
        }
    }
}
