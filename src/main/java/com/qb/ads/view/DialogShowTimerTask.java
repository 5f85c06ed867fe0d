/*
 * Timer task that posts message 100 to the dialog's handler, so the auto-close runs on the
 * handler's thread and not on the timer's.
 */
package com.qb.ads.view;

import java.util.TimerTask;

final class DialogShowTimerTask extends TimerTask {
    final BigScreenDialog dialog;

    DialogShowTimerTask(BigScreenDialog bigScreenDialog) {
        this.dialog = bigScreenDialog;
    }

    @Override
    public final void run() {
        this.dialog.handler.sendEmptyMessage(100);
    }
}
