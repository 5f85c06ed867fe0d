/*
 * Produces DetailPresenter objects for Dagger. On each get() it constructs the presenter from a
 * model and a view taken from the providers, then runs the members injector on it. create is a
 * static shortcut to the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.DetailContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> detailPresenterMembersInjector;
  private final Provider<DetailContract.IDetailModel> modelProvider;
  private final Provider<DetailContract.IDetailView> viewProvider;

  public DetailPresenter_Factory(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector,
      Provider<DetailContract.IDetailModel> modelProvider,
      Provider<DetailContract.IDetailView> viewProvider) {
    // The asserts check for null only when assertions are enabled, so a normal run accepts any
    // argument here.
    assert detailPresenterMembersInjector != null;
    this.detailPresenterMembersInjector = detailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DetailPresenter get() {
    // Injection of members happens after construction, so injected members cannot be used inside
    // the constructor. The model and the view are requested from their providers on every get().
    return MembersInjectors.injectMembers(
        detailPresenterMembersInjector,
        new DetailPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector,
      Provider<DetailContract.IDetailModel> modelProvider,
      Provider<DetailContract.IDetailView> viewProvider) {
    return new DetailPresenter_Factory(detailPresenterMembersInjector, modelProvider, viewProvider);
  }
}
