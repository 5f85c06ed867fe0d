/*
 * Yields a collect model whenever get() is called. It takes an ApiService from its provider and
 * passes it to CollectModule.provideModel. No instance is kept, so callers receive a new
 * CollectModel each time.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.CollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectModule_ProvideModelFactory implements Factory<CollectContract.ICollectModel> {
  private final CollectModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CollectModule_ProvideModelFactory(
      CollectModule module, Provider<ApiService> apiServiceProvider) {
    // These null checks depend on assertions being enabled at run time. With them off, nulls pass
    // through to get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CollectContract.ICollectModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectContract.ICollectModel> create(
      CollectModule module, Provider<ApiService> apiServiceProvider) {
    return new CollectModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
