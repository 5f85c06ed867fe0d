package com.qb.host;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qb.llbx.push.PushNotifier;

/**
 * The daily push alarm (PushAlarm.getPUSH_ALARM_ACTION): fetches and shows the push notification.
 */
public class PushAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new PushNotifier(context.getApplicationContext()).show();
    }
}
