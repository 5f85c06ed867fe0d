package com.qb.common.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.qb.base.util.LogUtil2;
import com.qb.common.util.HttpUtil;
import com.qb.common.util.StringUtil2;
import com.qb.download.AdDownloadDbHelper;
import com.qb.download.DownloadInfo;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.net.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Downloads an advertised APK and hands it to the system installer, keeping one row per package in
 * the download table (AdDownloadDbHelper) so that the install can later be reported under the ad
 * it came from.
 */
public final class DownloadHelper {

    /** Row states. */
    static final String STATE_DOWNLOADING = "0";
    /**
     * States are stored as text in the state column.
     */
    static final String STATE_DONE = "1";
    static final String STATE_FAILED = "2";

    /**
     * downloadfilesize and totalFileSize start at '0', filetype is 'apk' and launchstate is ''.
     * The 15 placeholders must match the order of the array in record.
     */
    private static final String INSERT = "insert into download_info(name, gameid, type, url, state, "
            + "downloadfilesize, filepath, filetype, iconurl, adid, packagename, popuptype, popupText, appsize, "
            + "totalFileSize, pageid, crc32, dlcallbackurl, launchstate) "
            + "values(?, ?, ?, ?, ?, '0', ?, 'apk', ?, ?, ?, ?, ?, ?, '0', ?, ?, ?, '')";

    private DownloadHelper() {
    }

    /**
     * Records the download and reports its start (request type 7), fetches url to dir/name.apk,
     * checks the CRC-32 when one is given, reports the finished download (4), calls the ad's
     * download callback and opens the installer. An APK already downloaded is opened at once.
     */
    public static void goToDownloadApk(final Context context, final String appId, String name, final String url,
                                       String type, String dir, String appSize, String iconUrl, final int adId,
                                       final String packageName, String popupType, String popupText,
                                       final int pageId, final long crc32, final String dlCallBackUrl) {
        // dir is joined by plain concatenation, so it must end with a separator.
        final File apk = new File(dir + name + ".apk");
        // An APK already on disk is opened with no new row and no report.
        if (apk.isFile()) {
            install(context, apk);
            return;
        }
        // The row is written before the download starts, so an install can be matched to this ad
        // even while downloading.
        record(context, appId, name, url, type, apk, iconUrl, adId, packageName, popupType, popupText, appSize,
                pageId, crc32, dlCallBackUrl);
        AdReporter.appStartDownload(context, adId, appId, pageId, "");
        TaskExecutor.doThread(new Runnable() {
            @Override
            public void run() {
                // Data goes to ".part" and is renamed only after the check. That way apk.isFile()
                // above is true only for a finished download.
                File part = new File(apk.getPath() + ".part");
                // A crc32 of 0 means no check. A failed download skips both the check and the
                // rename.
                boolean ok = HttpUtil.download(url, part) && (crc32 == 0 || crc32 == crc32(part)) && part.renameTo(apk);
                AdDownloadDbHelper db = new AdDownloadDbHelper(context);
                // For a failed download the apk file does not exist, so both sizes are recorded as
                // 0.
                db.execSQL("update download_info set state = ?, downloadfilesize = ?, totalFileSize = ? "
                                + "where packagename = ?",
                        new Object[]{ok ? STATE_DONE : STATE_FAILED, String.valueOf(apk.length()),
                                String.valueOf(apk.length()), packageName});
                db.close();
                if (!ok) {
                    LogUtil2.v("download failed: " + url);
                    // The partial file is removed, so the next attempt starts over.
                    part.delete();
                    return;
                }
                AdReporter.appDownload(context, adId, appId, pageId, "");
                if (StringUtil2.notNull(dlCallBackUrl)) {
                    HttpUtil.doHttpGet(dlCallBackUrl, 0);
                }
                // setPackage limits the broadcast to this app.
                context.sendBroadcast(new Intent(getBROADCAST_DOWNLOAD_OK(context)).setPackage(context.getPackageName())
                        .putExtra("packageName", packageName));
                // The installer is opened from the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        install(context, apk);
                    }
                });
            }
        });
    }

    /**
     * The ad is taken to a market app instead (MarketUtil opens it): only the row is recorded, so the
     * install is still reported under this ad.
     */
    public static void goToMarketApk(Context context, String appId, String name, String url, String type, String dir,
                                     String appSize, String iconUrl, int adId, String packageName, String popupType,
                                     String popupText, int pageId, long crc32, String dlCallBackUrl) {
        record(context, appId, name, url, type, new File(dir + name + ".apk"), iconUrl, adId, packageName,
                popupType, popupText, appSize, pageId, crc32, dlCallBackUrl);
    }

    /** The recorded download of packageName, removed from the table, or null when none was recorded. */
    public static DownloadInfo takeDownloadInfo(Context context, String packageName) {
        AdDownloadDbHelper db = new AdDownloadDbHelper(context);
        DownloadInfo info = db.getDownloadInfo(packageName);
        // The row is removed when it is taken, so an install is reported under the ad only once.
        db.deleteDownloadInfo(packageName);
        db.close();
        return info;
    }

    private static void record(Context context, String appId, String name, String url, String type, File apk,
                               String iconUrl, int adId, String packageName, String popupType, String popupText,
                               String appSize, int pageId, long crc32, String dlCallBackUrl) {
        AdDownloadDbHelper db = new AdDownloadDbHelper(context);
        // Deleting first keeps one row per package, so a newer download replaces an older one.
        db.deleteDownloadInfo(packageName);
        db.execSQL(INSERT, new Object[]{name, appId, type, url, STATE_DOWNLOADING, apk.getPath(), iconUrl,
                String.valueOf(adId), packageName, popupType, popupText, appSize, String.valueOf(pageId),
                String.valueOf(crc32), dlCallBackUrl});
        db.close();
    }

    /** The broadcast sent when an ad's APK has been downloaded (extra "packageName"). */
    public static String getBROADCAST_DOWNLOAD_OK(Context context) {
        // There is no separator, e.g. "com.example.app" gives "com.example.appqbsdk_download_ok".
        return context.getPackageName() + "qbsdk_download_ok";
    }

    /** Opens the system installer for apk. */
    static void install(Context context, File apk) {
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".qbsdk.files", apk)
                : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is set because context may not be an activity. The read grant lets the
        // installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static long crc32(File file) {
        CRC32 crc = new CRC32();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                crc.update(buf, 0, n);
            }
        } catch (IOException e) {
            // A read error gives -1. CRC32 values lie between 0 and 2^32-1, so -1 never matches
            // and the download counts as failed.
            return -1;
        }
        return crc.getValue();
    }
}
