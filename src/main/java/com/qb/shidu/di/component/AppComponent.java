/*
 * Application-wide Dagger graph under Singleton scope, built from AppModule and HttpModule. Its
 * five provision methods are all that dependent components, such as those under NormalScope, can
 * inject from it.
 */
package com.qb.shidu.di.component;

import com.google.gson.Gson;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.rx.RxErrorHandler;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.di.module.AppModule;
import com.qb.shidu.di.module.HttpModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App-wide graph; the screen components depend on it for the ApiService.
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    ApiService getApiService();

    ShiduApplication getApplication();

    RxErrorHandler getRxErrorHandler();

    Gson getGson();

    UserInfo getUserInfo();
}
