package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SearchContract.ISearchModel by pulling an ApiService from its provider and passing it
 * to SearchModule.provideModel on each get() call.
 */
public final class SearchModule_ProvideModelFactory implements Factory<SearchContract.ISearchModel> {
  private final SearchModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SearchModule_ProvideModelFactory(
      SearchModule module, Provider<ApiService> apiServiceProvider) {
    // Active only under -ea; with assertions off, a null argument is stored and the failure moves
    // to get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchContract.ISearchModel get() {
    // Each call re-queries the ApiService provider and builds a new SearchModel, so callers
    // needing one shared model must keep the first result themselves.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.ISearchModel> create(
      SearchModule module, Provider<ApiService> apiServiceProvider) {
    return new SearchModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
