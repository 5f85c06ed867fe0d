/*
 * Supplies IAdvertModel instances by pairing an AdvertModule with a Provider of ApiService. Each
 * get() pulls a service from the provider, hands it to provideModel and rejects a null result, so
 * every call yields a separate model. create is the static way to build the factory, and
 * proxyProvideModel calls the package-private provideModel for a caller that already holds an
 * ApiService.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.AdvertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertModule_ProvideModelFactory implements Factory<AdvertContract.IAdvertModel> {
  private final AdvertModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AdvertModule_ProvideModelFactory(
      AdvertModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider is
    // accepted here and fails later inside get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdvertContract.IAdvertModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertContract.IAdvertModel> create(
      AdvertModule module, Provider<ApiService> apiServiceProvider) {
    return new AdvertModule_ProvideModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link AdvertModule#provideModel(ApiService)}. */
  public static AdvertContract.IAdvertModel proxyProvideModel(
      AdvertModule instance, ApiService api) {
    return instance.provideModel(api);
  }
}
