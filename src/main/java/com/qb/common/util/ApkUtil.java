package com.qb.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Installed-package checks, launching an installed app, and the host app's manifest meta-data.
 */
public final class ApkUtil {

    private ApkUtil() {
    }

    /** Whether a package of that name is installed. */
    public static boolean checkApkExist(Context context, String packageName) {
        if (!StringUtil2.notNull(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the installed app's launcher activity in a new task. */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The host app's name as its launcher shows it. */
    public static String getApplicationName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** A meta-data value of the host app's manifest as text; "" when absent. */
    public static String getMeTAString(Context context, String key) {
        Bundle meta = metaData(context);
        Object value = meta == null ? null : meta.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** An integer meta-data value of the host app's manifest; 0 when absent. */
    public static int getMeTAInt(Context context, String key) {
        Bundle meta = metaData(context);
        return meta == null ? 0 : meta.getInt(key);
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
