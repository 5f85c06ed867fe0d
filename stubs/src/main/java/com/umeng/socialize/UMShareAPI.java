/*
 * Stand-in for Umeng's social SDK (sign-in service, not to be had here). No platform app is
 * reached: getPlatformInfo answers at once with a local identity for the chosen platform, made
 * from this device's id, so the app's own third-party login runs on to its server.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code the SDK reports for a profile request. */
    public static final int ACTION_GET_PROFILE = 2;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> info = new HashMap<>();
        info.put("uid", platform.name().toLowerCase() + "_" + device);
        info.put("name", platform.name().toLowerCase() + "_" + (device == null ? "user" : device.substring(0, Math.min(6, device.length()))));
        info.put("gender", "男");
        info.put("iconurl", "");
        listener.onComplete(platform, ACTION_GET_PROFILE, info);
    }

    /**
     * Empty in this stub; Umeng's SDK uses it to pass a platform app's reply back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
