/*
 * Supplies ApiService by passing the Retrofit from retrofitProvider to
 * HttpModule.provideApiService each time get is called.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the ApiService from the Retrofit instance through HttpModule.
 */
public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached here: every get fetches Retrofit and calls the module again, and a null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to the public constructor.
   */
  public static Factory<ApiService> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
