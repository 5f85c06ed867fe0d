package com.qb.shidu.common;

import android.app.Application;

import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerAppComponent;
import com.qb.shidu.di.module.AppModule;
import com.qb.shidu.di.module.HttpModule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用入口：建立全局的依赖图
 */
public class ShiduApplication extends Application {
    private static ShiduApplication sInstance;
    private AppComponent mAppComponent;
    private ExecutorService mThreadPool;

    public static ShiduApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance() works for everything onCreate builds next.
        sInstance = this;
        ToastUtil.register(this);
        // Built once here; screens read it in their onCreate through getAppComponent.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Background pool for work off the main thread (the reader prepares its text here); a new
     * one is made after a shutdown.
     */
    public synchronized ExecutorService getThreadPool() {
        if (mThreadPool == null) {
            // A single thread, so queued tasks run in order.
            mThreadPool = Executors.newSingleThreadExecutor();
        }
        return mThreadPool;
    }

    /**
     * Lets the queued work finish, then stops the pool's thread.
     */
    public synchronized void shutdownThreadPool() {
        if (mThreadPool != null) {
            mThreadPool.shutdown();
            // Cleared so that the next getThreadPool() makes a fresh pool instead of returning the
            // stopped one.
            mThreadPool = null;
        }
    }
}
