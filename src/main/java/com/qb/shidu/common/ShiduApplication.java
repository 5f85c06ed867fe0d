package com.qb.shidu.common;

import android.app.Application;

import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerAppComponent;
import com.qb.shidu.di.module.AppModule;
import com.qb.shidu.di.module.HttpModule;

/**
 * 应用入口：建立全局的依赖图
 */
public class ShiduApplication extends Application {
    private static ShiduApplication sInstance;
    private AppComponent mAppComponent;

    public static ShiduApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ToastUtil.register(this);
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
