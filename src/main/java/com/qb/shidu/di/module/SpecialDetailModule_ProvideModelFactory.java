package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.SpecialDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SpecialDetailContract.ISpecialDetailModel on demand by fetching an ApiService from
 * the injected provider and handing it to SpecialDetailModule.provideModel, which creates a new
 * SpecialDetailModel around it.
 */
public final class SpecialDetailModule_ProvideModelFactory implements Factory<SpecialDetailContract.ISpecialDetailModel> {
  private final SpecialDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SpecialDetailModule_ProvideModelFactory(
      SpecialDetailModule module, Provider<ApiService> apiServiceProvider) {
    // Assertions are skipped unless enabled at runtime, so these checks do not stop a null module
    // or provider in normal runs.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpecialDetailContract.ISpecialDetailModel get() {
    // The result comes from a constructor call and is never null; two get() calls yield two
    // separate model objects.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialDetailContract.ISpecialDetailModel> create(
      SpecialDetailModule module, Provider<ApiService> apiServiceProvider) {
    return new SpecialDetailModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
