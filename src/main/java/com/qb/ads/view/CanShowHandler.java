/*
 * Answers whether any ad can be shown. Message 1 carries a JSON ad list that is parsed, filtered
 * and passed to JdChecker, whose JdCheckCallback later answers true or false. Message -1 or a
 * parse failure answers false at once. Other message codes get no answer.
 */
package com.qb.ads.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.qb.host.listen.CanShowCallback;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.JdChecker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

final class CanShowHandler extends Handler
{
	final Context context;
	final CanShowCallback callback;
	
	CanShowHandler(Context context, CanShowCallback callback) {
		this.context = context;
		this.callback = callback;
	}
	
	public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 1:
            	String data = (String) msg.obj;
            	
				try	{
					JSONArray jsonArray = new JSONArray(data);
					ArrayList<AppInfo> appInfoList = AppInfoHelper.getCanShowAppInfoArray(context, jsonArray, false);
					// The answer arrives later through JdCheckCallback, which reads this handler's
					// callback field.
					JdChecker.checkJDs(context,appInfoList, new JdCheckCallback(this));
				}
				catch (JSONException e) {
					e.printStackTrace();
					// With no callback set, failures are silent.
					if(callback != null)
						callback.canShow(false);
				}
				
				break;
			case -1:
				if(callback != null)
						callback.canShow(false);
				break;
        }
    }
}
