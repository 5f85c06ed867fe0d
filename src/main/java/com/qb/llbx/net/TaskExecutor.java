package com.qb.llbx.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The SDK's worker threads: every request and download runs here, off the main thread.
 */
public final class TaskExecutor {

    /**
     * Cached pool: each task gets an idle or a new thread, with no limit on their number.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "qbsdk-task");
            // Daemon threads do not keep the process alive for pending requests.
            t.setDaemon(true);
            return t;
        }
    });

    private TaskExecutor() {
    }

    public static void doThread(Runnable task) {
        EXECUTOR.execute(task);
    }
}
