/*
 * Produces SpecialDetailPresenter objects on request for Dagger. get() takes a model and a view
 * from the providers and constructs a new presenter with them. The members injector then fills its
 * injected fields before the presenter is returned. No instance is kept between calls.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.SpecialDetailContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SpecialDetailPresenter 工厂类
 *
 */
public final class SpecialDetailPresenter_Factory implements Factory<SpecialDetailPresenter> {
  /**
   * This completes each presenter after construction and is applied on every get() call.
   */
  private final MembersInjector<SpecialDetailPresenter> specialDetailPresenterMembersInjector;
  private final Provider<SpecialDetailContract.ISpecialDetailModel> modelProvider;

  private final Provider<SpecialDetailContract.ISpecialDetailView> viewProvider;

  public SpecialDetailPresenter_Factory(
          MembersInjector<SpecialDetailPresenter> specialDetailPresenterMembersInjector,
          Provider<SpecialDetailContract.ISpecialDetailModel> modelProvider,
          Provider<SpecialDetailContract.ISpecialDetailView> viewProvider) {
    // This check is skipped unless the runtime enables assertions, in which case a null argument
    // surfaces as an AssertionError here.
    assert specialDetailPresenterMembersInjector != null;
    this.specialDetailPresenterMembersInjector = specialDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpecialDetailPresenter get() {
    // Each call yields a distinct presenter built from newly requested model and view instances.
    return MembersInjectors.injectMembers(specialDetailPresenterMembersInjector, new SpecialDetailPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<SpecialDetailPresenter> create(
      MembersInjector<SpecialDetailPresenter> specialDetailPresenterMembersInjector,
      Provider<SpecialDetailContract.ISpecialDetailModel> modelProvider,
      Provider<SpecialDetailContract.ISpecialDetailView> viewProvider) {
    // Static creation helper returning the factory as Factory.
    return new SpecialDetailPresenter_Factory(specialDetailPresenterMembersInjector, modelProvider, viewProvider);
  }
}
