/*
 * Runs the dialog's work on the handler's thread, choosing by message code. Code 1 passes the JSON
 * in message.obj to handleResult, 2 asks for ads from other SDKs, 10 steps to the next other-SDK
 * entry, and 100 closes the dialog. Code 10 advances the dialog's shared sdkIndex and sdkInfos.
 */
package com.qb.ads.view;

import android.os.Handler;
import android.os.Message;

import com.qb.base.util.LogUtil2;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.core.JdChecker;

final class DialogMessageHandler extends Handler {
    final BigScreenDialog dialog;

    DialogMessageHandler(BigScreenDialog bigScreenDialog) {
        this.dialog = bigScreenDialog;
    }

    @Override
    public final void handleMessage(Message message) {
        String json = (String) message.obj;
        switch (message.what) {
            case 1:
                this.dialog.handleResult(json);
                return;
            case 2:
                JdChecker.requestOtherSdk(this.dialog.context, AdReporter.SHOWADID_LOADINGDIALOG, this.dialog.handler);
                return;
            case 10:
                // The index goes up before the bounds check, so each message 10 shows the next
                // entry; once it reaches the list size, nothing more is shown.
                this.dialog.sdkIndex++;
                LogUtil2.v(json);
                if (this.dialog.sdkInfos == null) {
                    // The list is parsed only from the first message 10; later messages reuse it,
                    // and their JSON is only logged.
                    this.dialog.sdkInfos = AppInfoHelper.getOtherSDKInfo(json);
                }
                if (this.dialog.sdkInfos != null && this.dialog.sdkInfos.size() > this.dialog.sdkIndex) {
                    this.dialog.showOtherSdk(this.dialog.sdkInfos.get(this.dialog.sdkIndex));
                    return;
                }
                return;
            case 100:
                this.dialog.autoClose();
                return;
            default:
                return;
        }
    }
}
