package com.qb.llbx.model;

import android.content.Context;

import com.qb.common.util.Prefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The ad server's address and the user's province. The address is the setting ad_server_url of the
 * app's settings file (assets/shidu.properties); it is read on the first request the SDK builds.
 */
public final class AppConfig {

    private static String mainUrl;

    private AppConfig() {
    }

    /** The ad server's base URL, ending in '/'. */
    public static synchronized String getMainUrl(Context context) {
        // Read once per process. A missing file or key caches "", so later calls never retry the
        // read.
        if (mainUrl == null) {
            Properties properties = new Properties();
            try (InputStream in = context.getAssets().open("shidu.properties")) {
                properties.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mainUrl = properties.getProperty("ad_server_url", "");
        }
        return mainUrl;
    }

    /** The address read by the SDK's first request (null before that). */
    public static synchronized String getMainUrl() {
        // Does not load the file, so a caller that runs before any request sees null.
        return mainUrl;
    }

    /** The user's province as the SDK last stored it ("" when unknown). */
    public static String getLocation(Context context) {
        return Prefs.getString(context, "provinceLocation", "");
    }
}
