package com.qb.host;

import android.os.Handler;
import android.os.Message;

import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.JdChecker;
import com.qb.llbx.core.JdinCheckCallbackI;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The ad server's apps for the notification-bar ad: up to four showable ones go into its slots.
 */
final class ResidentHandler extends Handler {
    static final int SLOTS = 4;
    final ResidentService service;

    ResidentHandler(ResidentService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        try {
            ArrayList<AppInfo> apps = AppInfoHelper.getCanShowAppInfoArray(service, new JSONArray((String) msg.obj),
                    SLOTS, false);
            JdChecker.checkJDs(service, apps, new JdinCheckCallbackI() {
                @Override
                public void ok(ArrayList<AppInfo> checked) {
                    service.showNotificationAd(checked);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
