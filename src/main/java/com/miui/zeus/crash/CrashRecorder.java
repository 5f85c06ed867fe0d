/*
 * Sends crash reports received from CrashService to the analytics tracker and, when enabled,
 * appends them as text records to per-day files. reportCrash tracks the event first and then calls
 * saveCrash, which picks a crash directory, rotates the day's file once it is large, trims the
 * directory to its 30 newest entries and appends a record ending in a dashed line. getCrashDir
 * sets useInternalStorage, which saveCrash reads right after, so the two must keep that order.
 */
package com.miui.zeus.crash;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.miui.zeus.log.Logger;
import com.miui.zeus.utils.AppContext;
import com.miui.zeus.utils.ArrayUtils;
import com.miui.zeus.utils.app.AppInfo;
import com.miui.zeus.utils.io.FileUtils;
import com.miui.zeus.utils.io.IoUtils;
import com.xiaomi.analytics.Actions;
import com.xiaomi.analytics.Analytics;
import com.xiaomi.analytics.CustomAction;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

class CrashRecorder
{
  private static CrashRecorder instance;
  private String apkSha1;
  private Context context;
  private boolean enabled;
  /**
   * Eight-digit day stamp used as the base file name, so all crashes of one day share a file until
   * it is rotated.
   */
  private DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
  private boolean useInternalStorage;
  
  private CrashRecorder()
  {
    this.context = AppContext.getApplicationContext();
  }
  
  private File getCrashDir() {
    boolean hasWriteExternalPermission = this.context.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    boolean externalStorageMounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    File crashDir;
    // External storage is used only when the write permission is granted and the medium is
    // mounted; otherwise the app's private files directory is used.
    if ((!hasWriteExternalPermission || !externalStorageMounted)) {
      crashDir = new File(this.context.getFilesDir(), "zeus/monitor/crash/");
      if (!crashDir.exists()) {
        crashDir.mkdirs();
      }
      FileUtils.clearDirectory(crashDir);
      this.useInternalStorage = true;
    } else {
      StringBuffer pathBuffer = new StringBuffer();
      pathBuffer.append("zeus/monitor/crash/").append(this.context.getPackageName()).append("/");
      crashDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), pathBuffer.toString());
      if (!crashDir.exists()) {
        crashDir.mkdirs();
      }
      this.useInternalStorage = false;
    }
    return crashDir;
  }

  private void trimOldFiles(File crashDir) {
    File[] files = crashDir.listFiles();
    int crashCount = 30;

    // At or below 30 entries nothing is sorted or deleted; with 32 entries, indexes 30 and 31, the
    // two oldest, are deleted.
    if (files.length > crashCount) {
      // Newest first, so everything past the first 30 entries is removed.
      Arrays.sort(files, new CrashFileComparator(this));
      int i = crashCount;
      while (i < files.length) {
        files[i].delete();
        i++;
      }
    }
  }

  private void rotateIfLarge(File crashDir, String fileKey, File crashFile) {
    // Only a base file of at least 1 MiB (1048576 bytes) is rotated; a smaller one keeps receiving
    // appends.
    if (crashFile.length() >= 1048576L) {
      File[] matchedFiles = crashDir.listFiles(new CrashFileFilter(this, fileKey));
      if (ArrayUtils.isEmpty(matchedFiles)) {
        crashFile.renameTo(new File(crashDir, fileKey + "@" + 1));
        return;
      }

      int num = 0;
      // Finds the highest numeric suffix, skipping names whose part after the first @ is not all
      // digits; with key@1 and key@3 present the file becomes key@4.
      for (File olderCrashFile : matchedFiles) {
        String[] parts = olderCrashFile.getName().split("@");
        if ((parts.length > 1) && (TextUtils.isDigitsOnly(parts[1]))) {
          int tempNum = Integer.valueOf(parts[1]).intValue();
          if (tempNum > num) {
            num = tempNum;
          }
        }
      }
      
      crashFile.renameTo(new File(crashDir, fileKey + "@" + (num + 1)));
    }
  }

  private void saveCrash(String crash, String module) {
    // Nothing is written unless setEnabled(true) was called and there is a context and non-empty
    // text.
    if ((this.context == null) || (TextUtils.isEmpty(crash)) || (!this.enabled)) return;

    File crashDir = getCrashDir();
    String fileKey = this.dateFormat.format(new Date());
    File crashFile = new File(crashDir, fileKey);
    // Rotation runs before the write, so a day file that reached the limit is moved aside and this
    // record starts a new base file.
    rotateIfLarge(crashDir, fileKey, crashFile);
    trimOldFiles(crashDir);
    if ((this.useInternalStorage) && (crashFile.exists())) {
      FileUtils.deleteFile(crashFile);
    }
    StringBuffer buffer = new StringBuffer();
    appendField(buffer, "exception", crash);
    appendField(buffer, "version", Integer.valueOf(AppInfo.getVersionCode(this.context)));
    appendField(buffer, "package_name", this.context.getPackageName());
    appendField(buffer, "time", Long.valueOf(System.currentTimeMillis()));
    // A null hash, when the APK is missing or unreadable, is written as the text null by
    // StringBuffer.append.
    appendField(buffer, "sha1", getApkSha1());
    appendField(buffer, "miui_name", AppInfo.getMiuiName());
    appendField(buffer, "module_name", module);
    appendField(buffer, "debug", Boolean.valueOf(AppInfo.isDebug()));
    StringBuffer content = buffer.append("----------------------------------------------\n");
    try (RandomAccessFile randomAccessFile = new RandomAccessFile(crashFile, "rw")) {
      // Seeking to the current length makes each write land after the earlier records in the same
      // day file.
      randomAccessFile.seek(randomAccessFile.length());
      randomAccessFile.write(content.toString().getBytes());
    } catch (Exception e) {
      Logger.errorWithCause("CrashMonitorRecorder", "saveCrash", e);
    }
  }

  private void appendField(StringBuffer b, String field, Object value) {
    b.append(field).append(":").append(value).append("\n");
  }

  /**
   * Hashes the package's APK with SHA-1 and caches the hex string in apkSha1 so later calls skip
   * the file read; returns null when the file is missing or hashing throws, and then tries again
   * on the next call.
   */
  private String getApkSha1()
  {
    String sha1 = null;
    if (!TextUtils.isEmpty(this.apkSha1)) {
      sha1 = this.apkSha1;
    }else {
      String resourcePath = this.context.getPackageResourcePath();
      File apkFile = new File(resourcePath);
      if (apkFile.exists()) {
        char[] hexDigits = new char[16];
        hexDigits[0] = 48;
        hexDigits[1] = 49;
        hexDigits[2] = 50;
        hexDigits[3] = 51;
        hexDigits[4] = 52;
        hexDigits[5] = 53;
        hexDigits[6] = 54;
        hexDigits[7] = 55;
        hexDigits[8] = 56;
        hexDigits[9] = 57;
        hexDigits[10] = 97;
        hexDigits[11] = 98;
        hexDigits[12] = 99;
        hexDigits[13] = 100;
        hexDigits[14] = 101;
        hexDigits[15] = 102;
        FileInputStream stream = null;
        try {
          stream = new FileInputStream(apkFile);
          // Reads in 512 KiB blocks and feeds only the bytes actually read to the digest.
          byte[] readBuffer = new byte[524288];
          MessageDigest digest = MessageDigest.getInstance("SHA-1");
          int i;
          while ((i = stream.read(readBuffer)) != -1) {
            digest.update(readBuffer, 0, i);
          }
          byte[] digestBytes = digest.digest();
          StringBuffer hex = new StringBuffer(2 * digestBytes.length);
          for (i = 0; i < digestBytes.length; i++) {
            byte b = digestBytes[i];
            // Each byte yields two characters, high nibble first: a byte 0x3C picks hexDigits[3]
            // then hexDigits[12]; masking with 0xF0 before shifting keeps negative bytes from
            // sign-extending into a bad index.
            hex.append(hexDigits[((b & 0xF0) >> 4)]);
            hex.append(hexDigits[(b & 0xF)]);
          }
          this.apkSha1 = hex.toString();
          sha1 = this.apkSha1;
          return sha1;
        } catch (Exception e) {
          Logger.errorWithCause("CrashMonitorRecorder", "getApkSHA1", e);
        } finally {
          IoUtils.closeQuietly(stream);
        }
      }
    }
    return sha1;
  }

  public static CrashRecorder getInstance() {
    if (instance == null) {
      synchronized (CrashRecorder.class) {
        if (instance == null) {
          instance = new CrashRecorder();
        }
      }
    }
    return instance;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void reportCrash(String crash, String moduleName) {
    AppInfo.refreshDebugFlag();
    if (!TextUtils.isEmpty(crash)) {
      CustomAction aEvent = Actions.newCustomAction();
      aEvent.addParam("exception", crash);
      aEvent.addParam("version", AppInfo.getVersionCode(this.context));
      aEvent.addParam("package_name", this.context.getPackageName());
      aEvent.addParam("time", System.currentTimeMillis());
      aEvent.addParam("sha1", getApkSha1());
      aEvent.addParam("miui_name", AppInfo.getMiuiName());
      aEvent.addParam("module_name", moduleName);
      aEvent.addParam("debug", AppInfo.isDebug() + "");
      Analytics client = Analytics.getInstance(this.context);
      // The tracker's debug mode follows the enabled flag, which CrashService sets from the
      // intent's debug extra.
      client.setDebugOn(this.enabled);
      client.getTracker("systemadsolution_crash").track("com.miui.systemAdSolution", aEvent);
      saveCrash(crash, moduleName);
    }
  }
}
