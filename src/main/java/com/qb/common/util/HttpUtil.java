package com.qb.common.util;

import com.qb.base.util.LogUtil2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP for the SDK. Runs on the calling thread; callers use TaskExecutor.
 */
public final class HttpUtil {

    private static final int DEFAULT_TIMEOUT = 15000;

    private HttpUtil() {
    }

    /** The body of a GET, or null when the request fails. timeout in ms, 0 for the default. */
    public static String doHttpGet(String url, int timeout) {
        return request("GET", url, timeout);
    }

    /** The body of a POST without content (the parameters ride in the URL), or null on failure. */
    public static String doHttpPost(String url, int timeout) {
        return request("POST", url, timeout);
    }

    /** Saves what url serves to file; false when the request or the write fails. */
    public static boolean download(String url, File file) {
        HttpURLConnection conn = null;
        try {
            conn = open("GET", url, 0);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            return true;
        } catch (IOException e) {
            LogUtil2.v("download " + url + " failed: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String request(String method, String url, int timeout) {
        HttpURLConnection conn = null;
        try {
            conn = open(method, url, timeout);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtil2.v(method + " " + url + " -> " + conn.getResponseCode());
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                copy(in, out);
            }
            return out.toString("utf-8");
        } catch (IOException e) {
            LogUtil2.v(method + " " + url + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static HttpURLConnection open(String method, String url, int timeout) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(timeout > 0 ? timeout : DEFAULT_TIMEOUT);
        conn.setReadTimeout(timeout > 0 ? timeout : DEFAULT_TIMEOUT);
        if ("POST".equals(method)) {
            conn.setDoOutput(true);
            conn.getOutputStream().close();
        }
        return conn;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
    }
}
