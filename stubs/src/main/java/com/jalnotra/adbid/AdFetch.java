/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): asks the SDK's server
 * (AdViewUtils.server, "ad?type=..") for ads on a background thread, fetches one file of the first
 * ad if asked, and answers on the main thread.
 */
package com.jalnotra.adbid;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jalnotra.utils.AdViewUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

final class AdFetch {

    /** ads and file (the local path of the asked file) on success, else error. */
    interface Answer {
        void answer(List<HashMap<String, Object>> ads, String file, String error);
    }

    private AdFetch() {
    }

    /** Each ad as a map of the server's fields; fileKey names the field whose URL to fetch, or null. */
    static void fetch(Context context, String type, String appId, String posId, int count, String fileKey, Answer answer) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<HashMap<String, Object>> ads = new ArrayList<>();
            String file = null;
            String error = null;
            String body = AdViewUtils.getResponse(AdViewUtils.server(app) + "ad?type=" + type + "&appId="
                    + Uri.encode(appId) + "&posId=" + Uri.encode(posId) + "&count=" + count, "");
            try {
                JSONArray list = new JSONObject(body).getJSONArray("ads");
                for (int i = 0; i < list.length(); i++) {
                    HashMap<String, Object> ad = new HashMap<>();
                    for (Iterator<String> keys = list.getJSONObject(i).keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        ad.put(key, list.getJSONObject(i).get(key));
                    }
                    ads.add(ad);
                }
                if (ads.isEmpty()) {
                    error = "no ad";
                } else if (fileKey != null) {
                    file = AdViewUtils.getInputStreamOrPath(app, (String) ads.get(0).get(fileKey), 1);
                    error = file == null ? "cannot fetch " + fileKey : null;
                }
            } catch (Exception e) {
                error = body == null ? "server not reached" : "bad answer: " + e.getMessage();
            }
            String failure = error;
            String path = file;
            main.post(() -> answer.answer(ads, path, failure));
        }, "adview-" + type).start();
    }
}
