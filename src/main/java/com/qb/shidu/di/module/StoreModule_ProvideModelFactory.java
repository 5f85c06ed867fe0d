package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a StoreContract.IStoreModel by fetching an ApiService from its provider and passing it
 * to StoreModule.provideModel, once per get() call.
 */
public final class StoreModule_ProvideModelFactory implements Factory<StoreContract.IStoreModel> {
  private final StoreModule module;

  private final Provider<ApiService> apiServiceProvider;

  public StoreModule_ProvideModelFactory(
      StoreModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts only run under -ea; with assertions disabled a null argument is accepted here
    // and breaks get() later.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoreContract.IStoreModel get() {
    // StoreModule.provideModel returns a freshly constructed StoreModel, so this check never fails
    // and repeated calls give distinct models.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreContract.IStoreModel> create(
      StoreModule module, Provider<ApiService> apiServiceProvider) {
    return new StoreModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
