/*
 * Stand-in for the AdView ad SDK (an ad service, not to be had here): the helpers its loader calls
 * by reflection. AdView's servers are played by the stand-in server on this machine, found at the
 * app's server setting (assets/shidu.properties, server_url) under adview/.
 */
package com.jalnotra.utils;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class AdViewUtils {
    /** This SDK's version; the loader sends it with its update check. */
    public static final int VERSION = 1;

    private AdViewUtils() {
    }

    /** The address of the SDK's server: the app's server_url followed by "adview/". */
    public static String server(Context context) {
        try (InputStream in = context.getAssets().open("shidu.properties")) {
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty("server_url") + "adview/";
        } catch (Exception e) {
            throw new IllegalStateException("no server_url in shidu.properties", e);
        }
    }

    public static String getUpdateUrl(Context context) {
        return server(context) + "update";
    }

    /**
     * Fetches url into the app's cache (adview/ followed by the URL's last path segment) and, for
     * type 1 (the only one used), answers the file's path; null if it could not be fetched.
     */
    public static String getInputStreamOrPath(Context context, String url, int type) {
        File dir = new File(context.getCacheDir(), "adview");
        dir.mkdirs();
        File file = new File(dir, Uri.parse(url).getLastPathSegment());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** A GET of url (empty body) or a POST of body; the answer's text, or null on failure. */
    public static String getResponse(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (body != null && !body.isEmpty()) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                copy(in, text);
            }
            return new String(text.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
