package com.qb.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identity and model sent with every SDK request. Identifiers the system withholds (no
 * phone permission, no telephony) come back as "".
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The phone's IMEI, or "" when the system does not give it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** The Android id. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** One id for this phone: the IMEI where the system gives it, otherwise the Android id. */
    public static String getOnlyPhoneId(Context context) {
        String imei = getIMEI(context);
        return StringUtil2.notNull(imei) ? imei : getDeviceId(context);
    }

    public static String getMobileManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceType() {
        return Build.MODEL;
    }
}
