/*
 * Stand-in for Xiaomi analytics (an analytics service, not to be had here): track appends the
 * event, as one JSON line {"app": ..., "params": {...}, "time": ...}, to
 * files/xiaomi_analytics/<tracker id> of the app, where the real service would queue and upload it.
 */
package com.xiaomi.analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Tracker {
    private final Context context;
    private final String configKey;
    private final boolean debugOn;

    Tracker(Context context, String configKey, boolean debugOn) {
        this.context = context;
        this.configKey = configKey;
        this.debugOn = debugOn;
    }

    public void track(String appId, Action action) {
        try {
            String line = new JSONObject().put("app", appId).put("params", action.params)
                    .put("time", System.currentTimeMillis()).toString() + "\n";
            File dir = new File(context.getFilesDir(), "xiaomi_analytics");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, configKey), true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            }
            if (debugOn) {
                Log.i("XiaomiAnalytics", configKey + " " + line);
            }
        } catch (IOException | org.json.JSONException e) {
            Log.e("XiaomiAnalytics", "track " + configKey, e);
        }
    }
}
