/*
 * Reads app settings from the bundled asset shidu.properties and the raw text of the asset
 * province.json. Each call opens, reads and closes its asset anew with no caching, so every call
 * rereads the file.
 */
package com.qb.shidu.common.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 用于读取属性配置文件
 */
public class PropertyUtil {

    private PropertyUtil() {
    }

    /**
     * 获取log是否可见
     */
    public static boolean isLogAvailable(Context context) {
        // Stays false unless the key is present and parses as true; any exception while opening or
        // reading the asset is swallowed and also yields false.
        boolean availble = false;
        try {
            if (context != null) {
                Properties properties = new Properties();
                try (InputStream is = context.getAssets().open("shidu.properties")) {
                    properties.load(is);
                }
                String toggle_log_visible = properties.getProperty("toggle_log_visible");
                // Boolean.parseBoolean accepts only "true" in any letter case, so "1" or "yes"
                // still leave logging off.
                if (!TextUtils.isEmpty(toggle_log_visible)) {
                    availble = Boolean.parseBoolean(toggle_log_visible);
                }
            }
        } catch (Exception e) {
        }
        return availble;
    }
    /**
     * 服务器地址，取自 shidu.properties 的 server_url
     */
    public static String getServerUrl(Context context) {
        Properties properties = new Properties();
        // Only IOException is caught: on a read failure the message is logged and the empty
        // Properties makes the method return null.
        try (InputStream is = context.getAssets().open("shidu.properties")) {
            properties.load(is);
        } catch (IOException e) {
            LogUtil.e("shidu.properties: " + e.getMessage());
        }
        return properties.getProperty("server_url");
    }

    public static String getJsonData(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("province.json")))) {
                String line;
                // readLine strips line breaks, so lines are joined with no separator; an
                // IOException returns whatever was read so far, possibly "".
                while ((line = bf.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
        }
        return sb.toString();
    }
}
