/*
 * Touch handler for the dialog's banner when the partner type is "2". It turns a quick tap into a
 * reported click and closes the dialog.
 */
package com.qb.ads.view;

import android.view.MotionEvent;
import android.view.View;

import com.qb.llbx.action.AdReporter;

final class MainImageTouchListener implements View.OnTouchListener {
    final BigScreenImageCallback owner;

    MainImageTouchListener(BigScreenImageCallback bigScreenImageCallback) {
        this.owner = bigScreenImageCallback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only a short tap (released within 300 ms) counts as a click
        if (motionEvent.getAction() != MotionEvent.ACTION_UP || motionEvent.getEventTime() - motionEvent.getDownTime() >= 300L || this.owner.dialog.main_img == null) {
            // Returning true consumes every event, including the down and move events that come
            // before the release.
            return true;
        }
        AdReporter.appOnClick(this.owner.dialog.context, this.owner.dialog.info.getAppId(), this.owner.dialog.info.getAD_ID(), AdReporter.PAGEID_LOADINGDIALOG, AdReporter.LAUNCHSTATE_OTHER);
        this.owner.dialog.main_img.performClick();
        // The release position is cut to whole pixels for the report, so a tap at (120.7, 40.2) is
        // sent as (120, 40).
        this.owner.dialog.reporter.reportClick(this.owner.dialog.info.getAdViewId(), (int) motionEvent.getX(), (int) motionEvent.getY());
        this.owner.dialog.dismiss();
        return true;
    }
}
