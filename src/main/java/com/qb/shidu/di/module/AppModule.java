/*
 * Keeps the application object and supplies it, a Gson and a UserInfo. The application and Gson
 * are marked @Singleton, while UserInfo is unscoped and newly constructed on each call.
 */
package com.qb.shidu.di.module;

import com.google.gson.Gson;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.data.bean.response.UserInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private ShiduApplication mApplication;

    public AppModule(ShiduApplication application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public ShiduApplication provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    public UserInfo provideUserInfo() {
        return new UserInfo();
    }

}
