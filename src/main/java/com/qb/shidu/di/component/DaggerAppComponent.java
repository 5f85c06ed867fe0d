/*
 * Builds and holds the application-wide object graph: the application, an HTTP client, Retrofit,
 * the API service, an Rx error handler, Gson and user info. The Builder collects the two modules,
 * initialize turns each module factory into a provider in dependency order, and each getter just
 * calls get on its provider. Every binding except user info is wrapped in DoubleCheck, so its
 * first get creates the value and later calls return that same instance. The HTTP chain runs
 * application, then OkHttpClient, then Retrofit, then ApiService.
 */
package com.qb.shidu.di.component;

import com.google.gson.Gson;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.rx.RxErrorHandler;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.di.module.AppModule;
import com.qb.shidu.di.module.AppModule_ProvideApplicationFactory;
import com.qb.shidu.di.module.AppModule_ProvideGsonFactory;
import com.qb.shidu.di.module.AppModule_ProvideUserInfoFactory;
import com.qb.shidu.di.module.HttpModule;
import com.qb.shidu.di.module.HttpModule_ProvideApiServiceFactory;
import com.qb.shidu.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.qb.shidu.di.module.HttpModule_ProvideRetrofitFactory;
import com.qb.shidu.di.module.HttpModule_ProvideRxErrorHandlerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ShiduApplication> provideApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<UserInfo> provideUserInfoProvider;

  private DaggerAppComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled; the constructor is private and
    // build() passes itself, so the builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, and the order matters: each create call receives provider
   * fields assigned above it, and a field not yet assigned would still be null when passed in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapped by DoubleCheck.provider, so the HTTP client, Retrofit and the other wrapped bindings read
    // this provider's value rather than getting one from a fresh factory.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(
                builder.httpModule, provideApplicationProvider));

    // Takes both cached providers, so the client handed to Retrofit is the same instance that
    // anyone else reading provideOkHttpClientProvider gets.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(
                builder.httpModule, provideOkHttpClientProvider, provideApplicationProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiServiceFactory.create(
                builder.httpModule, provideRetrofitProvider));

    // The error handler uses the same cached application provider as the HTTP chain but does not
    // depend on the client or Retrofit.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRxErrorHandlerFactory.create(
                builder.httpModule, provideApplicationProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    // This is the only binding not wrapped by DoubleCheck.provider. Each getUserInfo call goes straight to
    // the factory, unlike the other getters.
    this.provideUserInfoProvider =
        AppModule_ProvideUserInfoFactory.create(builder.appModule);
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public ShiduApplication getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public RxErrorHandler getRxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
    public UserInfo getUserInfo() {
        return provideUserInfoProvider.get();
    }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * Example: builder().appModule(m).build() succeeds with a default new HttpModule(), while
     * builder().build() throws IllegalStateException naming AppModule, because only HttpModule has
     * a default.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException from checkNotNull, so
     * build's null check only catches a module that was never set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; a module set here replaces the default HttpModule that build would otherwise
     * create.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
