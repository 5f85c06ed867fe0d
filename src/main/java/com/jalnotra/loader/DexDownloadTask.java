/*
 * Background task that fetches a file from the URL stored under download_url and copies it into
 * the app's private dex_download directory as ad_adview.jar. It then reports the outcome to the
 * manager's handler. Progress is written step by step to the download_status preference. The
 * handler answers message 2 by deleting download_url and message 3 by scheduling another attempt.
 */
package com.jalnotra.loader;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;

final class DexDownloadTask  implements Runnable {
    private InitSDKManager manager;
    private Context context;

    public DexDownloadTask(InitSDKManager manager, Context context, String sdkName) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        Context localContext = this.context;
        try {
            String str = (String) PreferencesUtils.getSharedPreferenceValue(localContext, InitSDKManager.DEX_INFO, "download_url");
            if (!TextUtils.isEmpty(str)) {
                // Status 1 is written before the fetch begins, so an interrupted fetch leaves the
                // status at 1.
                PreferencesUtils.commitSharedPreferencesValue(localContext, InitSDKManager.DEX_INFO, "download_status", Integer.valueOf(1));
                // The helper is looked up by class name on every run. Its String result is used as
                // a source path, and an empty result is handled as a failure.
                Method method = Class.forName(InitSDKManager.ADVIEW_UTILS).getMethod("getInputStreamOrPath", new Class[]{Context.class, String.class, Integer.TYPE});
                Object[] args = new Object[3];
                args[0] = localContext;
                args[1] = str;
                args[2] = Integer.valueOf(1);
                str = (String) method.invoke(null, args);
                if (!TextUtils.isEmpty(str)) {
                    PreferencesUtils.commitSharedPreferencesValue(localContext, InitSDKManager.DEX_INFO, "download_status", Integer.valueOf(2));
                    // Status 3 is written only when copyFile reports success. A failed copy leaves
                    // status 2 and still sends message 3.
                    boolean copied = this.manager.copyFile(str, new File(localContext.getDir("dex_download", 0), "ad_adview.jar").getAbsolutePath());
                    if (copied) {
                        PreferencesUtils.commitSharedPreferencesValue(localContext, InitSDKManager.DEX_INFO, "download_status", Integer.valueOf(3));
                    }
                    if (this.manager.handler != null) {
                        this.manager.handler.sendEmptyMessage(copied ? 2 : 3);
                    }
                } else {
                    // An empty path records status 4 and asks for a retry through message 3.
                    PreferencesUtils.commitSharedPreferencesValue(localContext, InitSDKManager.DEX_INFO, "download_status", Integer.valueOf(4));
                    if (this.manager.handler != null) {
                        this.manager.handler.sendEmptyMessage(3);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a missing helper class, also leads to message 3, so the
            // handler reschedules the download. download_status keeps whatever value was last
            // written.
            e.printStackTrace();
            if (this.manager.handler != null) {
                this.manager.handler.sendEmptyMessage(3);
            }
        }
    }
}
