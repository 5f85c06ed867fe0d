package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.SpecialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SpecialContract.ISpecialModel by pulling an ApiService from its provider and passing
 * it to SpecialModule.provideModel on every get() call.
 */
public final class SpecialModule_ProvideModelFactory implements Factory<SpecialContract.ISpecialModel> {
  private final SpecialModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SpecialModule_ProvideModelFactory(
      SpecialModule module, Provider<ApiService> apiServiceProvider) {
    // Only evaluated with assertions enabled; otherwise nulls are stored and fail on first use in
    // get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpecialContract.ISpecialModel get() {
    // Because provideModel calls new, this never sees null, and each get() returns a different
    // SpecialModel.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialContract.ISpecialModel> create(
      SpecialModule module, Provider<ApiService> apiServiceProvider) {
    return new SpecialModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
