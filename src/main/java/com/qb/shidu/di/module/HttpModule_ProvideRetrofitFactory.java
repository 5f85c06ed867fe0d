/*
 * Supplies Retrofit by pulling an OkHttpClient and the application from their providers, handing
 * both to HttpModule.provideRetrofit, and rejecting a null result.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.common.ShiduApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * Fetched on each get(), so whether every Retrofit shares one client depends on how this
   * provider is scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ShiduApplication> applicationProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ShiduApplication> applicationProvider) {  
    // Each assert is checked only when Java assertions are enabled; otherwise a null argument
    // fails inside get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {  
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(HttpModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ShiduApplication> applicationProvider) {  
    return new HttpModule_ProvideRetrofitFactory(module, okHttpClientProvider, applicationProvider);
  }
}
