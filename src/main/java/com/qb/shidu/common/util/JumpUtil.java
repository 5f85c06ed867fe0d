package com.qb.shidu.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qb.shidu.ui.activity.LoginActivity;

/**
 * 页面跳转：需要登录的入口先查登录状态。
 */
public class JumpUtil {

    private JumpUtil() {
    }

    /**
     * True when a session is cached.
     */
    public static boolean isLogin() {
        // Any non-empty cached session counts as logged in. It is not checked with the server.
        return !TextUtils.isEmpty(ACacheUtil.getSessoinid());
    }

    /**
     * True with a session; otherwise opens the login screen and answers false.
     */
    public static boolean isLogin(Context context) {
        if (!TextUtils.isEmpty(ACacheUtil.getSessoinid())) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // False also tells the caller that the login screen has already been opened.
        return false;
    }

    /**
     * Opens the screen on top of this one.
     */
    public static void overlay(Activity activity, Class<? extends Activity> cls) {
        overlay(activity, cls, null);
    }

    /**
     * Opens the screen with the bundle's values as its extras.
     */
    public static void overlay(Activity activity, Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
