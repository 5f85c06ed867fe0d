/*
 * Installs itself as the process-wide uncaught exception handler, keeping the previous one, and
 * decides for each fatal throwable whether to record it before passing control on. init must
 * succeed first, since it creates the preference store that the crash counter methods lock on. On
 * a crash, handleCrash turns the throwable into a stack trace string, filters it by keyword
 * outside debug mode, bumps the stored crash count and hands the trace to CrashService.
 */
package com.miui.zeus.crash;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.miui.zeus.log.Logger;
import com.miui.zeus.utils.ArrayUtils;
import com.miui.zeus.utils.PrefStore;
import com.miui.zeus.utils.app.AppInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class CrashMonitor implements CrashGuard, Thread.UncaughtExceptionHandler
{
  private static CrashMonitor instance = new CrashMonitor();
  private Thread.UncaughtExceptionHandler defaultHandler;
  private boolean killSelf;
  private Set<String> keywords = Collections.synchronizedSet(new HashSet());
  private Context context;
  private boolean initialized;
  private String moduleName;
  private PrefStore prefs;
  private boolean debug;
  
  private CrashMonitor() {}
  
  private String describeThread(Thread thread) {
    String name = thread.getName();
    if (!TextUtils.isEmpty(name)) {
      // Runs of digits become X, so pool-2-thread-7 reads pool-X-thread-X and names that differ
      // only in their counters give the same summary.
      name = thread.getName().replaceAll("[0-9]+", "X");
    }
    String threadInfo = "Module[" + this.moduleName + "]" + " " + "Process[" + AppInfo.getProcessName(this.context) + "]" + " " + "Thread[" + name + "]" + " " + "Debug[" + AppInfo.isDebug() + "]";
    return "ZEUS-FATAL-EXCEPTION" + ": " + threadInfo;
  }
  
  private String stackTraceToString(Throwable tr) {
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    tr.printStackTrace(printWriter);
    printWriter.flush();
    return writer.toString();
  }
  private void incrementCrashCount() {
    synchronized (this.prefs) {
      // Read, increment and write happen under the prefs lock, so crashes on two threads cannot
      // both read the same count and lose an increment.
      int crashNum = this.prefs.getInt("key_crash_num", 0) + 1;
      this.prefs.putInt("key_crash_num", crashNum);
    }
  }
  
  private void recordCrash(String msg) {
    incrementCrashCount();
    CrashService.start(this.context, this.debug, msg, this.moduleName);
  }
  
  private boolean handleCrash(String msg, Throwable tr) {
    if ((tr == null) || (this.context == null)) {
      Logger.error("CrashMonitor", "tr or context is null");
      return false;
    }
    String exception = stackTraceToString(tr);
    if (TextUtils.isEmpty(exception)) {
      return false;
    }
    
    // The debug flag only goes from false to true here; once set, it stays set for later crashes.
    this.debug |= AppInfo.isDebug();
    // In debug mode every crash is recorded, but the method then falls through to return false, so
    // uncaughtException hands it on to the previous handler.
    if (this.debug) {
      recordCrash(exception);
    } else {
      // With keywords registered, only stack traces containing one of them are recorded.
      boolean hit = false;
      // An empty keyword set skips the check, so every crash is recorded.
      if (!ArrayUtils.isEmpty(this.keywords)) {
        for (String keyword : this.keywords) { 
          if (exception.contains(keyword)) {
            hit = true;
            break;
          }
        }
        
        if (!hit) {
          return false;
        }
      }
      recordCrash(exception);

      return true;
    }

    return false;
  }

  public static CrashMonitor getInstance() {
    return instance;
  }

  @Override
  public void init(Context context, String moduleName) {
    // Calls after a successful init are ignored; in the crash process initialized stays false, so
    // each call checks again and skips.
    if(!this.initialized) {
      if(this.isCrashProcess(context)) {
        Logger.logInfo("CrashMonitor", "Skip monitor itself process");
      } else if(context == null) {
        throw new IllegalArgumentException("context can not null");
      } else if(TextUtils.isEmpty(moduleName)) {
        throw new IllegalArgumentException("moduleName can not null");
      } else {
        this.context = context;
        this.initialized = true;
        this.moduleName = moduleName;
        this.prefs = new PrefStore("zeus_crash_info");
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
      }
   }
  }

  public boolean isCrashProcess(Context context) {
    String processName = AppInfo.getProcessName(context);
    // A process named after the package with the suffix :crash counts as the crash process and
    // never gets this handler.
    return TextUtils.equals(context.getPackageName() + ":crash", processName);
  }

  @Override
  public void addKeyword(String keyword) {
    if (!TextUtils.isEmpty(keyword)) {
      this.keywords.add(keyword);
    }
  }

  @Override
  public int getCrashCount() {
    synchronized (this.prefs) {
      return this.prefs.getInt("key_crash_num", 0);
    }
  }

  @Override
  public void clearCrashCount() {
    synchronized (this.prefs) {
      this.prefs.remove("key_crash_num");
    }
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    String msg = describeThread(t);
    Logger.errorWithCause("CrashMonitor", msg, e);
    int pid = Process.myPid();
    // With killSelf unset or the crash not recorded, the previous handler decides the outcome; if
    // none was saved, the process is killed outright.
    if (handleCrash(msg, e) && this.killSelf) {
      Logger.error("CrashMonitor", msg + ", KILL SELF!!!");
      Process.killProcess(pid);
      System.exit(0);
    } else if (this.defaultHandler != null) {
      Logger.error("CrashMonitor", msg + ", HANDLE WITH DEFAULT HANDLER: " + this.defaultHandler + "!!!");
      this.defaultHandler.uncaughtException(t, e);
    } else {
      Logger.error("CrashMonitor", msg + ", ERROR STATE: NO DEFAULT HANDLER, KILL SELF!!!");
      Process.killProcess(pid);
      System.exit(0);
    }
  }
}
