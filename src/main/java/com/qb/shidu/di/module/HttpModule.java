/*
 * Builds the networking chain: an OkHttpClient, a Retrofit on top of it and an ApiService created
 * from that Retrofit, plus an RxErrorHandler tied to the application. Each provider is @Singleton,
 * so in a Singleton-scoped component the chain is built once and reused.
 * PropertyUtil.isLogAvailable chooses between a client that logs full traffic and one limited to
 * modern TLS connections.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.rx.RxErrorHandler;
import com.qb.shidu.common.util.LogUtil;
import com.qb.shidu.common.util.PropertyUtil;
import com.qb.shidu.data.api.ApiService;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {
    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(ShiduApplication application) {
        boolean isDebug = PropertyUtil.isLogAvailable(application);

        // Both branches share the 8-second connect and read timeouts set on this builder at the
        // end.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (isDebug) {
            //添加一个log拦截器,打印所有的log
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    LogUtil.e(message);
                }
            });
            // BODY level logs request and response lines, headers and bodies, with each line
            // passed to LogUtil.e.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        } else {
            //正式环境只走 TLS，不发明文 HTTP
            builder.connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS));
        }

        /*
         * 设置超时
         * */
        return builder.connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .build();

    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, ShiduApplication application) {
        boolean isDebug = PropertyUtil.isLogAvailable(application);


        Retrofit.Builder builder = new Retrofit.Builder();
        if (isDebug) {
            builder.baseUrl(PropertyUtil.getServerUrl(application));
        } else {
            builder.baseUrl(PropertyUtil.getServerUrl(application));
        }

        // Calls come back as RxJava 2 types and bodies are parsed with Gson; the client passed in
        // carries the logging or TLS settings chosen in provideOkHttpClient.
        return builder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Singleton
    @Provides
    public ApiService provideApiService(Retrofit retrofit) {
        // Retrofit builds the ApiService implementation from the interface's annotations, using
        // the base URL and converters set in provideRetrofit.
        return retrofit.create(ApiService.class);
    }

    /*
     * 提供一个 RxErrorHandler
     *
     * */

    @Singleton
    @Provides
    public RxErrorHandler provideRxErrorHandler(ShiduApplication application) {
        return new RxErrorHandler(application);
    }
}
