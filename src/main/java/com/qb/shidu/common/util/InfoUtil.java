/*
 * Reads device and network facts from Android services and Build, returning each as a String for
 * the device parameters. The imei, imsi and mac lookups catch any exception and return an empty
 * string, and carrier checks for a missing service.
 */
package com.qb.shidu.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息，用于上报设备和请求广告
 */
public class InfoUtil {
    private InfoUtil() {
    }

    public static String carrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives an empty carrier instead of a null dereference.
        return tm == null ? "" : StringUtil.checkStringNotNull(tm.getNetworkOperatorName());
    }

    public static String density(Context context) {
        // Float text, e.g. a density of 2 prints as "2.0".
        return String.valueOf(context.getResources().getDisplayMetrics().density);
    }

    @SuppressLint("HardwareIds")
    public static String deviceId(Context context) {
        return StringUtil.checkStringNotNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String imei(Context context) {
        // Any exception, such as a SecurityException when the phone-state permission is missing,
        // yields an empty string.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return StringUtil.checkStringNotNull(tm.getDeviceId());
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String imsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return StringUtil.checkStringNotNull(tm.getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String mac(Context context) {
        try {
            // WifiManager is fetched from the application context rather than the caller's, so the
            // system service holds no Activity.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return StringUtil.checkStringNotNull(wm.getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    public static String brand() {
        return Build.BRAND;
    }

    public static String model() {
        return Build.MODEL;
    }

    public static String network(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing manager, no active network, or one that is not yet connected all report
        // "none".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Every connected type other than Wi-Fi, such as Ethernet, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String os() {
        return "android";
    }

    public static String ovs() {
        return Build.VERSION.RELEASE;
    }
}
