/*
 * Dagger factory that creates a new SpecialPresenter on every get(). It fetches a model and a view
 * from its providers, calls the constructor with them, and then runs the members injector on the
 * result.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.SpecialContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SpecialPresenter 工厂类
 *
 */
public final class SpecialPresenter_Factory implements Factory<SpecialPresenter> {
  /**
   * Its injection always happens after the constructor, never before.
   */
  private final MembersInjector<SpecialPresenter> specialPresenterMembersInjector;
  private final Provider<SpecialContract.ISpecialModel> modelProvider;

  private final Provider<SpecialContract.ISpecialView> viewProvider;

  public SpecialPresenter_Factory(
          MembersInjector<SpecialPresenter> specialPresenterMembersInjector,
          Provider<SpecialContract.ISpecialModel> modelProvider,
          Provider<SpecialContract.ISpecialView> viewProvider) {
    // These null checks only take effect with assertions switched on; by default nothing is
    // verified.
    assert specialPresenterMembersInjector != null;
    this.specialPresenterMembersInjector = specialPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpecialPresenter get() {
    // The providers are consulted in constructor order, model then view, and injectMembers returns
    // the same presenter it was given.
    return MembersInjectors.injectMembers(specialPresenterMembersInjector, new SpecialPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<SpecialPresenter> create(
      MembersInjector<SpecialPresenter> specialPresenterMembersInjector,
      Provider<SpecialContract.ISpecialModel> modelProvider,
      Provider<SpecialContract.ISpecialView> viewProvider) {
    // Static factory that hides the concrete type behind Factory.
    return new SpecialPresenter_Factory(specialPresenterMembersInjector, modelProvider, viewProvider);
  }
}
