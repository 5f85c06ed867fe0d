/*
 * Runs on the Looper it was created on and turns a push result message into notifications. A
 * message with what 1 is throttled by a timestamp kept in the push record file. Its JSON array is
 * then filtered into displayable app entries, and JdChecker receives the entries together with a
 * PushInfoCallback that builds the notification.
 */
package com.qb.llbx.push;

import android.os.Handler;
import android.os.Message;

import com.qb.common.util.FileUtil;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.core.JdChecker;
import com.qb.llbx.bean.AppEnvironment;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.sdk.QBSDK;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 消息接收事件相应
 */
final class PushMessageHandler extends Handler {
    final PushNotifier notifier;

    PushMessageHandler(PushNotifier pushNotifier) {
        notifier = pushNotifier;
    }

    @Override
    public final void handleMessage(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 1:// 推送信息
                String lastQueryTimeStr = FileUtil.readSDCardFile(AppEnvironment.getFile_Pushrecord(notifier.context));
                // Messages within 30 seconds of the recorded time are dropped. With a stored
                // 1000000 and a current time of 1020000, the difference of 20000 is under 30000
                // and the method returns. At 1040000 the difference is 40000, so processing goes
                // on.
                if (StringUtil2.notNull(lastQueryTimeStr)) {
                    // The file must hold a decimal millisecond count; any other text throws
                    // NumberFormatException out of the handler.
                    long lastQueryTime = Long.valueOf(lastQueryTimeStr);
                    if (System.currentTimeMillis() - lastQueryTime < 30000) {
                        return;
                    }
                }
                String pushTime = System.currentTimeMillis() + "";
                try {
                    // The new time is written before parsing, so even a message whose JSON fails
                    // starts a fresh 30-second window.
                    FileUtil.writeSDCardFile(AppEnvironment.getFile_Pushrecord(notifier.context), pushTime.getBytes("utf-8"), false);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // An empty or null message payload falls back to the cached push.info file.
                if (!StringUtil2.notNull(result)) {
                    result = FileUtil.readDateFile("push.info", notifier.context);
                }
                if (StringUtil2.notNull(result)) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        ArrayList<AppInfo> mAppInfoArrayList = AppInfoHelper.getCanShowAppInfoArray(notifier.context, jsonArray, true);
                        // Marking the first entry "105" makes PushInfoCallback route it to the
                        // compact notification.
                        if (QBSDK.isPushBaidu(notifier.context) && mAppInfoArrayList.size() > 0) {
                            AppInfo appInfo = mAppInfoArrayList.get(0);
                            appInfo.setAppDoType("105");
                        }
                        JdChecker.checkJDsOnlyOne(notifier.context, mAppInfoArrayList, new PushInfoCallback(notifier));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
        }
    }
}
