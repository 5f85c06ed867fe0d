/*
 * Produces a comment-list model for each get() call. It pulls an ApiService from the provider and
 * passes it to CmtListModule.provideModel, so each call yields a new CmtListModel.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.CmtListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CmtListModule_ProvideModelFactory implements Factory<CmtListContract.ICmtListModel> {
  private final CmtListModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CmtListModule_ProvideModelFactory(
      CmtListModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts are skipped unless assertions are enabled. A null here is then normally caught
    // only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CmtListContract.ICmtListModel get() {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CmtListContract.ICmtListModel> create(
      CmtListModule module, Provider<ApiService> apiServiceProvider) {
    return new CmtListModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
