/*
 * Receives the device-info task's result on the Looper thread where doJiaSu built this handler. A
 * what of 1 with a non-empty string is parsed as JSON into an AppInfo. If that app's package is
 * installed, an explicit intent opens a fixed activity in the JSDSAPPNAME package; otherwise the
 * click runs through processClick with isOpenDia true. Any other what shows a network error toast,
 * and malformed JSON shows a data error toast.
 */
package com.qb.llbx.action;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.qb.common.util.ApkUtil;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.bean.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

final class AppInfoHandler extends Handler {
	final Context context;
	final int position;

	AppInfoHandler(Context context, int position) {
		this.context = context;
		this.position = position;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			String resultData = (String) message.obj;
			if (StringUtil2.notNull(resultData)) {
				try {
					AppInfo appInfo = AppInfoHelper.getAppInfo(new JSONObject(resultData));
					if (appInfo != null) {
						if (ApkUtil.checkApkExist(context, appInfo.getAppPackageName())) {
							try {
								Intent intent = new Intent();
								intent.setClassName(AppClickActions.JSDSAPPNAME, "cn.com.opda.android.clearmaster.ClearShortcutActivity");
								intent.setAction("action.clearmaster.quickclean");
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
							} catch (Exception e) {
								// If the explicit intent fails, for example because that activity
								// cannot be started, the fetched app is opened normally instead.
								ApkUtil.openApp(context, appInfo.getAppPackageName());
								e.printStackTrace();
							}
						} else {
							AppClickActions.processClick(context, appInfo, position, true);
						}
					}
				} catch (JSONException e) {
					Toast.makeText(context, "后台数据异常!", Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}
			break;
		default:
			Toast.makeText(context, "网络异常!", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
