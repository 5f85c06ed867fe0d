/*
 * Supplies the OkHttpClient: get() fetches the application from its provider, passes it to
 * HttpModule.provideOkHttpClient and throws NullPointerException on a null result.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.common.ShiduApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<ShiduApplication> applicationProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module, Provider<ShiduApplication> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {  
    // A new client is configured on every get(); the @Singleton reuse of one client has to come
    // from whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpModule module, Provider<ShiduApplication> applicationProvider) {  
    return new HttpModule_ProvideOkHttpClientFactory(module, applicationProvider);
  }
}
