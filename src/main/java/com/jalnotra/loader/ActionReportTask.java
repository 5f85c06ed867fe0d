/*
 * Background task that sends a stored action URL through a static getResponse(String, String)
 * method called by reflection. If that call does not throw, it posts message 6 to the manager's
 * handler, which clears the stored action data and the reporting flag.
 */
package com.jalnotra.loader;

import android.content.Context;
import android.text.TextUtils;

final class ActionReportTask implements Runnable {
    private InitSDKManager manager;
    private Context context;

    public ActionReportTask(InitSDKManager manager, Context context, String sdkName){
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A null or empty URL sends nothing and posts no message, so nothing stored is
            // cleared.
            String actionUrl = (String) PreferencesUtils.getSharedPreferenceValue(this.context, InitSDKManager.DEX_INFO, "updated_action_url");
            if (!TextUtils.isEmpty(actionUrl)) {
                Class<String> stringClass = String.class;
                InitSDKManager.invokeStaticMethod(this.manager, InitSDKManager.ADVIEW_UTILS, "getResponse", new Class[]{stringClass, stringClass}, new Object[]{actionUrl, ""});
                if(this.manager.handler != null)
                    this.manager.handler.sendEmptyMessage(6);
            }
        } catch (Exception e) {
            // Failures are only printed, and no message is posted. This includes a
            // ClassCastException when the stored value is not a String. The reporting flag set by
            // message 4 then stays set.
            e.printStackTrace();
        }
    }
}
