/*
 * Produces IBuyBookModel instances from a BuyBookModule and a Provider of ApiService. Each get()
 * fetches a service, feeds it to provideModel and rejects null, so every call returns a new model.
 * create builds the factory, and proxyProvideModel calls the package-private provideModel for a
 * caller that already holds an ApiService.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.BuyBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyBookModule_ProvideModelFactory implements Factory<BuyBookContract.IBuyBookModel> {
  private final BuyBookModule module;

  private final Provider<ApiService> apiServiceProvider;

  public BuyBookModule_ProvideModelFactory(
      BuyBookModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts are skipped unless assertions are enabled; a null module or provider then
    // passes here and fails only when get() runs.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BuyBookContract.IBuyBookModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyBookContract.IBuyBookModel> create(
      BuyBookModule module, Provider<ApiService> apiServiceProvider) {
    return new BuyBookModule_ProvideModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link BuyBookModule#provideModel(ApiService)}. */
  public static BuyBookContract.IBuyBookModel proxyProvideModel(
      BuyBookModule instance, ApiService api) {
    return instance.provideModel(api);
  }
}
