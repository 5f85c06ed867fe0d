package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.SearchContract;

import d.a.e_2;
import d.a.k;

/**
 * Returns the view the module was built with; it creates no view itself.
 */
public final class SearchModule_ProvideViewFactory implements e_2<SearchContract.ISearchView> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    // This check runs only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchContract.ISearchView get() {
    // The module's stored view goes through k.checkNotNull, with the non-@Nullable message.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<SearchContract.ISearchView> create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }
}
