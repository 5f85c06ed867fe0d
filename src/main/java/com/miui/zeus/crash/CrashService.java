/*
 * Receives a crash trace through an intent and, on the IntentService worker thread, logs it,
 * toasts it in debug mode and passes it to CrashRecorder. start drops requests missing a context,
 * trace or module name; otherwise these travel as extras.
 */
package com.miui.zeus.crash;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.miui.zeus.log.Logger;
import com.miui.zeus.utils.AppContext;

public class CrashService extends IntentService
{
  private Handler mainHandler = AppContext.getMainHandler();
  
  public CrashService() {
    super("CrashMonitorService");
  }

  public static void start(Context context, boolean isDebug, String traceLog, String moduleName) {
    if ((context == null) || (TextUtils.isEmpty(traceLog)) || (TextUtils.isEmpty(moduleName))) {
      Logger.error("CrashMonitorService", "start error, param is null");
    }
    else {
      Intent intent = new Intent(context, CrashService.class);
      // Starting a service from a non-activity context does not need this flag.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("exception", traceLog);
      intent.putExtra("debug", isDebug);
      intent.putExtra("moduleName", moduleName);
      context.startService(intent);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AppContext.init(this);
    Logger.logInfo("CrashMonitorService", "onCreate");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String exception = intent.getStringExtra("exception");
    boolean isDebug = intent.getBooleanExtra("debug", false);
    if (isDebug) {
      // Toasts need the main thread, so this one is posted there from the worker thread.
      this.mainHandler.post(new ToastRunnable(this, exception));
    }
    Logger.error("CrashMonitorService", exception);
    // Set before reportCrash so file saving and the tracker's debug mode follow the intent's debug
    // extra.
    CrashRecorder.getInstance().setEnabled(isDebug);
    CrashRecorder.getInstance().reportCrash(exception, intent.getStringExtra("moduleName"));
  }
}
