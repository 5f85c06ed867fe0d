/*
 * Main-thread dispatcher for the loader's update flow: worker tasks post integer codes here, and
 * each code picks the next step. Code 5 starts an update check, and 0 starts a download at once.
 * Code 3 reschedules the download, and 2 deletes the stored URL and notifies the listener. Code 4
 * starts the action report, and 6 clears its stored data. The manager is held only weakly, and the
 * static executor on InitSDKManager is shared with the tasks launched here.
 */
package com.jalnotra.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jalnotra.loader.loaderInterface.InitSDKInterface;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;

final class InitSDKHandler extends Handler {
    /**
     * Weak, so queued messages do not keep the manager alive. Once it is collected, each message
     * is logged and dropped.
     */
    private WeakReference managerRef;
    String sdkName;
    private InitSDKInterface listener;

    public InitSDKHandler(InitSDKManager manager, String sdkName, InitSDKInterface listener) {
        // Bound to the main looper, so handleMessage and the listener callbacks run on the UI
        // thread whichever thread posts.
        super(Looper.getMainLooper());
        this.listener = listener;
        this.managerRef = new WeakReference(manager);
        this.sdkName = sdkName;
        // The shared executor is created again when it is absent, shut down or terminated, so
        // later tasks still have a thread to run on.
        if ((InitSDKManager.executorService == null) || (InitSDKManager.executorService.isShutdown()) || (InitSDKManager.executorService.isTerminated()))
            InitSDKManager.executorService = Executors.newScheduledThreadPool(1);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        InitSDKManager manager = (InitSDKManager) this.managerRef.get();
        if (manager == null) {
            Log.i("SDK_LOADER", "获取iniSDKManager失败");
            return;
        }

        // Codes outside 0 to 6 fall through with no action.
        switch (msg.what) {
            case 1:
                Log.i("SDK_LOADER", "no update");
                if (this.listener != null)
                    this.listener.updateStatus(1);
                break;
            case 2:
                Log.i("SDK_LOADER", "new verison download successed");
                // Once download_url is removed, later runs of the download task find nothing to
                // fetch until a new URL is stored.
                PreferencesUtils.deleteSharedPreferencesValue(manager.context, InitSDKManager.DEX_INFO, "download_url");
                if (this.listener != null)
                    this.listener.updateStatus(0);
                break;
            case 0:
                Log.i("SDK_LOADER", "new version available");
                // A fresh download uses delay argument 0; the retry below uses 10.
                InitSDKManager.startDexDownload(manager, this.sdkName, 0);
                break;
            case 3:
                Log.i("SDK_LOADER", "new version download faile ,retry later");
                // Every failure schedules another attempt, and this handler sets no retry limit.
                InitSDKManager.startDexDownload(manager, this.sdkName, 10);
                break;
            case 4:
                ((InitSDKManager) this.managerRef.get()).isReportingAction = true;
                // The flag is set before reporting starts. Only code 6, posted by the action task
                // after a send that did not throw, clears it.
                InitSDKManager.reportUpdateAction(manager, this.sdkName);
                break;
            case 6:
                ((InitSDKManager) this.managerRef.get()).isReportingAction = false;
                // Both keys are removed, so the action task finds an empty URL and does not send
                // the same action again.
                PreferencesUtils.deleteSharedPreferencesValue(manager.context, InitSDKManager.DEX_INFO, "updated_version_code");
                PreferencesUtils.deleteSharedPreferencesValue(manager.context, InitSDKManager.DEX_INFO, "updated_action_url");
                break;
            case 5:
                // With SKIPCHECK set, code 5 does nothing. Otherwise the check runs on the shared
                // executor rather than on the main thread.
                if (!InitSDKManager.SKIPCHECK)
                    InitSDKManager.executorService.execute(new InitTask(this, manager));
                break;
        }
    }
}
