/*
 * Checks both halves of crash handling. In the app's process, CrashGuard counts an uncaught
 * exception, still hands it on to the previous default handler, and starts CrashService, which is
 * declared in the ":crash" process. The service then writes the daily crash file and a tracking
 * entry. The second test seeds external storage with a full daily file, one earlier rotated file
 * and 31 old files, then checks rotation and pruning. The Before hook clears CrashRecorder's
 * static instance, so each test builds a fresh recorder.
 */
package com.miui.zeus.crash;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Looper;

import com.miui.zeus.utils.AppContext;
import com.miui.zeus.utils.app.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Crash recording: counted in the app's process, recorded by CrashService in the ":crash" one. */
@RunWith(RobolectricTestRunner.class)
public class CrashRecordingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Daily crash files are named by this yyyyMMdd date, so the test computes it the same way.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());

    /** Each test's crash service runs as in a new ":crash" process: no recorder yet. */
    @Before
    public void newCrashProcess() throws Exception {
        // Without this reset, a recorder built in an earlier test, along with its settings, would
        // be reused here.
        Field instance = CrashRecorder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void anUncaughtExceptionIsCountedThenRecordedByTheCrashService() throws Exception {
        // Marks the app debuggable so the record carries "debug:true". refreshDebugFlag below
        // rereads the flag after the change.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        List<Throwable> platform = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Android's own last handler, which the JVM lacks
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> platform.add(e));
        try {
            CrashGuard guard = CrashGuard.getInstance(app);
            AppInfo.refreshDebugFlag();
            guard.init(app, "shidu");
            // Starting from zero, the single thrown exception must give a count of exactly 1.
            guard.clearCrashCount();
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            worker.start();
            // join ensures the handler has finished before the count and the passed-on exception
            // are checked.
            worker.join();
            assertEquals(1, guard.getCrashCount());
            assertEquals("boom", platform.get(0).getMessage());
        } finally {
            // Restored in finally so a failed assertion does not leave the test handler installed
            // for later tests.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        // The crash must have started CrashService. Its intent is replayed below into a service
        // built by hand.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(app.getPackageName() + ":crash", app.getPackageManager()
                .getServiceInfo(new ComponentName(app, CrashService.class), 0).processName);
        CrashService service = Robolectric.buildService(CrashService.class, start).create().get();
        // onHandleIntent runs on the test thread, then the main looper is idled so the toast
        // posted there appears.
        service.onHandleIntent(start);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("boom"));
        String saved = read(new File(app.getFilesDir(), "zeus/monitor/crash/" + today));
        // The record starts with the exception line and contains the module name and debug lines
        // in that order.
        assertTrue(saved.startsWith("exception:java.lang.IllegalStateException: boom"));
        assertTrue(saved.contains("module_name:shidu\ndebug:true\n"));
        String tracked = read(new File(app.getFilesDir(), "xiaomi_analytics/systemadsolution_crash"));
        assertTrue(tracked.contains("\"app\":\"com.miui.systemAdSolution\""));
        assertTrue(tracked.contains("IllegalStateException: boom"));
    }

    @Test
    public void aFullDailyFileIsRotatedAndOnlyTheNewest30Kept() throws Exception {
        // With external storage mounted, the daily file is expected under the external directory,
        // in a folder named after the package.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppContext.init(app);
        File dir = new File(Environment.getExternalStorageDirectory(), "zeus/monitor/crash/" + app.getPackageName());
        dir.mkdirs();
        // Today's file is 1 MiB (1 << 20 bytes), so it counts as full. Since "@1" already exists,
        // rotation must move it to "@2" and start a fresh file for today.
        Files.write(new File(dir, today).toPath(), new byte[1 << 20]);
        Files.write(new File(dir, today + "@1").toPath(), new byte[1]);
        // Old files are dated 1 to 31 days back, which makes 33 files before the crash is
        // recorded.
        for (int day = 1; day <= 31; day++) {
            File old = new File(dir, "2020-" + day);
            Files.write(old.toPath(), new byte[1]);
            old.setLastModified(System.currentTimeMillis() - day * 86_400_000L);
        }

        CrashRecorder.getInstance().setEnabled(true);
        CrashRecorder.getInstance().reportCrash("trace", "shidu");

        assertEquals(1 << 20, new File(dir, today + "@2").length());
        assertTrue(read(new File(dir, today)).startsWith("exception:trace\n"));
        // Worked count: today, @1 and @2 plus old files 2020-1 to 2020-28 make 31. So the three
        // oldest, 2020-29 to 2020-31, must have been deleted.
        assertEquals(31, dir.list().length);
        assertTrue(new File(dir, "2020-28").exists());
        assertFalse(new File(dir, "2020-29").exists());
    }

    private static String read(File file) throws Exception {
        // Read as UTF-8 so that non-ASCII text in the files compares correctly.
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }
}
