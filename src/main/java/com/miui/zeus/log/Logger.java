/*
 * Static logcat wrapper that prefixes every tag and filters calls by a global level, which starts
 * at warning and is raised to 1000 by setDebugOn(true). error and errorWithCause always log, since
 * level never drops below 1; info, logInfo and debug log only in debug mode.
 */
package com.miui.zeus.log;

import android.util.Log;

public class Logger
{
  private static final int LEVEL_DEBUG = 3;
  private static final int LEVEL_ERROR = 0;
  private static final int LEVEL_INFO = 2;
  private static final int LEVEL_WARNNING = 1;
  /**
   * Smaller numbers are more severe; a call logs when level is at least its own severity.
   */
  private static int level = LEVEL_WARNNING;
  private static String tagPrefix = "miui-zeus-";
  
  public static void setTagPrefix(String prefix)
  {
    tagPrefix = prefix;
  }
  
  public static void info(String tag, String message)
  {
    if (level >= LEVEL_INFO) {
      logChunks(prefixTag(tag), message, 2);
    }
  }
  
  // Writes the message in pieces of at most 3000 characters; priority 0..4 maps to e, w, i, d, v.
  private static void logChunks(String tag, String message, int priority)
  {
    // The loop runs length/3000 + 1 times and the j<k check skips an empty last piece: 6500
    // characters log as 0-3000, 3000-6000 and 6000-6500, exactly 3000 logs one piece, and an empty
    // message logs nothing.
    for (int i = 0; i <= message.length() / 3000; i++)
    {
      int j = i * 3000;
      int k = Math.min(message.length(), (i + 1) * 3000);
      if (j < k) {
        String chunk = message.substring(j, k);
        switch (priority)
        {
        case 0:
          Log.e(tag, chunk);
          break;
        case 1:
          Log.w(tag, chunk);
          break;
        case 2:
          Log.i(tag, chunk);
          break;
        case 3:
          Log.d(tag, chunk);
          break;
        case 4:
          Log.v(tag, chunk);
          break;
        default:
          break;
        }
      }
    }
  }
  
  public static String prefixTag(String tag)
  {
    return tagPrefix + tag;
  }
  
  public static void debug(String tag, String message, Throwable tr) {
    if (level < LEVEL_DEBUG) {
      return;
    }
    Log.d(prefixTag(tag), message, tr);
  }
  
  public static void error(String tag, String msg) {
    if (level < LEVEL_ERROR) {
      return;
    }
    logChunks(prefixTag(tag), msg, 0);
  }
  
  public static void errorWithCause(String tag, String message, Throwable tr) {
    if (level < LEVEL_ERROR) {
      return;
    }
    // Unlike error, this variant passes the throwable through and does not split the message into
    // pieces.
    Log.e(prefixTag(tag), message, tr);
  }
  
  public static void warn(String tag, String message) {
    if (level < LEVEL_WARNNING) {
      return;
    }
    logChunks(prefixTag(tag), message, 1);
  }
  
  public static void logInfo(String tag, String message) {
    if (level < LEVEL_INFO) {
      return;
    }
    logChunks(prefixTag(tag), message, 2);
  }
  
  public static void setDebugOn(boolean debugOn)
  {
    if (debugOn) {
      level = 1000;
    } else {
      level = LEVEL_WARNNING;
    }
  }
}
