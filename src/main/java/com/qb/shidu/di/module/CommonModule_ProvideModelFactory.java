/*
 * Builds a common model for each get() call. It takes an ApiService from its provider and passes
 * it to CommonModule.provideModel, which creates a new CommonModel each time.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideModelFactory implements Factory<CommonContract.ICommonModel> {
  private final CommonModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CommonModule_ProvideModelFactory(
      CommonModule module, Provider<ApiService> apiServiceProvider) {
    // These checks are enforced only when assertions are enabled. With them off, a null module or
    // provider throws a NullPointerException from get() instead.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommonContract.ICommonModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonContract.ICommonModel> create(
      CommonModule module, Provider<ApiService> apiServiceProvider) {
    return new CommonModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
