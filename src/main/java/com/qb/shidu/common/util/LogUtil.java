/*
 * Logs errors under one fixed tag; a null message is written as "null".
 */
package com.qb.shidu.common.util;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {
    private static final String TAG = "shidu";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
