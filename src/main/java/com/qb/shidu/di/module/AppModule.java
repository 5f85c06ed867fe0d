package com.qb.shidu.di.module;

import com.google.gson.f_2;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.data.bean.response.UserInfo;

import d.h;
import d.i;

import javax.inject.Singleton;

@h
public class AppModule {
    private ShiduApplication mApplication;

    public AppModule(ShiduApplication application) {
        mApplication = application;
    }

    /**
     * The same application instance given to the constructor is always returned.
     */
    @i
    @Singleton
    public ShiduApplication provideApplication() {
        return mApplication;
    }

    @i
    @Singleton
    public f_2 provideGson() {
        return new f_2();
    }

    @i
    public UserInfo provideUserInfo() {
        return new UserInfo();
    }

}
