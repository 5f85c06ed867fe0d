package com.qb.llbx.core;

import android.content.Context;
import android.os.Handler;

import com.qb.llbx.action.AppConfig;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.callback.AppInfoCallback;
import com.qb.llbx.net.OtherSdkRequest;
import com.qb.llbx.net.TaskExecutor;

import java.util.ArrayList;

/**
 * The last check of a parsed ad list before it is shown, and the request for an ad slot's partner
 * SDKs (the fallback when the ad server has no ads of its own).
 */
public final class JdChecker {

    private JdChecker() {
    }

    /**
     * Hands the ads that may be shown to callback, at once and on the calling thread. The list has
     * already been filtered by AppInfoHelper.canShow; no further check is made, so every ad passes.
     */
    public static void checkJDs(Context context, ArrayList<AppInfo> appInfos, JdinCheckCallbackI callback) {
        callback.ok(appInfos);
    }

    /** The first ad of appInfos that passes the check goes to callback; nothing when none does. */
    public static void checkJDsOnlyOne(Context context, ArrayList<AppInfo> appInfos, AppInfoCallback callback) {
        // An empty list gets no answer at all, so a caller must not wait for one.
        if (!appInfos.isEmpty()) {
            callback.ok(appInfos.get(0));
        }
    }

    /** One ad's check: appInfo goes to callback (as checkJDs, every ad passes). */
    public static void checkJD(Context context, AppInfo appInfo, AppInfoCallback callback) {
        callback.ok(appInfo);
    }

    /** Asks the ad server for the partner SDKs of slot showAdId; the answer is message 10 to handler. */
    public static void requestOtherSdk(Context context, int showAdId, Handler handler) {
        // showAdId is written into the device parameters map, and the request runs on a worker
        // thread. An empty answer also arrives as message 10; only a failed request gives -1.
        TaskExecutor.doThread(new OtherSdkRequest(handler, AppConfig.getUserBaseDeviceInfo(context), context, showAdId));
    }
}
