/*
 * Starts a push fetch and holds the state that the notification callbacks share. show() runs
 * PushTask on a worker thread with the device info map and this object's handler. The constructor
 * stores the NotificationManager in a static field that every posting callback uses.
 */
package com.qb.llbx.push;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

import com.qb.llbx.action.AppConfig;
import com.qb.llbx.net.PushTask;
import com.qb.llbx.net.TaskExecutor;

import java.util.Map;

public final class PushNotifier {
    static NotificationManager notificationManager;
    @SuppressLint("HandlerLeak")
    private Handler handler = new PushMessageHandler(this);
    Context context;

    public PushNotifier(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static String getACTION_PUSHCLICK(Context context) {
        return context.getPackageName() + "PushNotifiView_ACTION_PUSHCLICK";
    }

    public final void show() {
        Map<String, String> map = AppConfig.getUserBaseDeviceInfo(context);
        TaskExecutor.doThread(new PushTask(handler, map, context));
    }
}
