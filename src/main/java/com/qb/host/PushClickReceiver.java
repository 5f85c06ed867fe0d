package com.qb.host;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qb.llbx.action.AppClickActions;
import com.qb.llbx.bean.AppInfo;

/**
 * The tap on a push notification (PushNotifier.getACTION_PUSHCLICK): runs the pushed ad's click
 * action, reported under the page the notification's style names (extra "type": 8, 9 or 22). A
 * receiver shows no dialog, so a download starts without the two-button confirm.
 */
public class PushClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppInfo info = (AppInfo) intent.getSerializableExtra("info");
        if (info != null) {
            AppClickActions.processClick(context, info, intent.getIntExtra("type", 0), true);
        }
    }
}
