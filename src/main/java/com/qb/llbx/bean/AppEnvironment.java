package com.qb.llbx.bean;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the SDK keeps its files. The record of which app owns the notification-bar ad is shared by
 * every app carrying the SDK, so it lies on the SD card outside any one app; downloaded APKs go to
 * this app's own external files.
 */
public final class AppEnvironment {

    private AppEnvironment() {
    }

    /** The shared file naming the package whose notification-bar ad is showing. */
    public static String getFile_MainNTFRecord(Context context) {
        // A fixed path on shared storage that does not depend on the context, so every app
        // carrying the SDK reads and writes the same file.
        return new File(Environment.getExternalStorageDirectory(), ".qbsdk/mainntf.record").getPath();
    }

    /** The directory downloaded APKs are saved to (no trailing '/'). */
    public static String getSD_ApkPath(Context context) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable; the app's
        // internal files then hold the APKs.
        return new File(base != null ? base : context.getFilesDir(), "apk").getPath();
    }

    /** The shared file holding when (ms) the last push was shown by any app carrying the SDK. */
    public static String getFile_Pushrecord(Context context) {
        // Same shared folder as the notification record, so all apps see one push time.
        return new File(Environment.getExternalStorageDirectory(), ".qbsdk/push.record").getPath();
    }
}
