/*
 * Supplies SearchPresenter instances to Dagger. Each get() builds a new presenter from the model
 * and view providers, then applies the members injector to it. Because of that order, injected
 * fields are set only after the constructor has run.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SearchPresenter 工厂类
 *
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * This is applied after the constructor, on every instance this factory creates.
   */
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;
  private final Provider<SearchContract.ISearchModel> modelProvider;

  private final Provider<SearchContract.ISearchView> viewProvider;

  public SearchPresenter_Factory(
          MembersInjector<SearchPresenter> searchPresenterMembersInjector,
          Provider<SearchContract.ISearchModel> modelProvider,
          Provider<SearchContract.ISearchView> viewProvider) {
    // These assertions guard against null only when assertions are enabled; with them off, nulls
    // pass through.
    assert searchPresenterMembersInjector != null;
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPresenter get() {
    // The model provider is read first, then the view provider, and a fresh presenter is built on
    // every call.
    return MembersInjectors.injectMembers(searchPresenterMembersInjector, new SearchPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.ISearchModel> modelProvider,
      Provider<SearchContract.ISearchView> viewProvider) {
    // Static constructor wrapper exposing the factory only as Factory.
    return new SearchPresenter_Factory(searchPresenterMembersInjector, modelProvider, viewProvider);
  }
}
