package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the SearchContract view stored in SearchModule, unchanged, each time get() is called.
 */
public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.ISearchView> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchContract.ISearchView get() {
    // A module built with a null view makes this throw NullPointerException instead of delivering
    // null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.ISearchView> create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }
}
