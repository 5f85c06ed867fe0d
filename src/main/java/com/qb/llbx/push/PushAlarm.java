package com.qb.llbx.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.qb.common.util.Prefs;
import com.qb.base.util.LogUtil2;

import java.util.Calendar;

public final class PushAlarm {
    /**
     * alarmtime must be "H:mm" or "HH:mm". Only hour and minute are set, so the seconds stay those
     * of the current moment. A time already past today first fires tomorrow, then repeats daily.
     * The id is the request code, so reusing an id replaces that alarm.
     */
    public static void addAlarm(Context context, String alarmtime, int id) {
        LogUtil2.v("添加闹钟");
        String[] ss = alarmtime.split(":");
        int hour = Integer.parseInt(ss[0]);
        int minute = Integer.parseInt(ss[1]);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getPUSH_ALARM_ACTION(context));
        intent.setPackage(context.getPackageName());
        intent.putExtra("pushTime", alarmtime);
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        long firstime = calendar.getTimeInMillis();
        if (firstime < System.currentTimeMillis()) {
            firstime += AlarmManager.INTERVAL_DAY;
        }
        am.setRepeating(AlarmManager.RTC_WAKEUP, firstime, AlarmManager.INTERVAL_DAY, pi);
    }

    public static String getPUSH_ALARM_ACTION(Context context) {
        return context.getPackageName() + "push_alarm_action";
    }

    /**
     * Cancels alarms whose request codes run from 0 to num-1. The default of 10 applies when the
     * stored count is 0 or missing, so ids added by addAlarm must stay under that bound to be
     * cancelled.
     */
    public static void initAlarm(Context context) {
        LogUtil2.v("初始化闹钟");
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int num = Prefs.getInt(context, "PushAlarm_Nums", 0);
        if (num == 0) {
            num = 10;
        }
        // Cancel matches on action and request code, not extras, so this extra-less intent matches
        // the ones addAlarm registered.
        Intent intent = new Intent(getPUSH_ALARM_ACTION(context));
        intent.setPackage(context.getPackageName());
        for (int i = 0; i < num; i++) {
            PendingIntent pi = PendingIntent.getBroadcast(context, i, intent, 0);
            am.cancel(pi);
        }
    }
}
