/*
 * Supplies MePresenter instances: get() constructs the presenter from the model and view providers
 * and then runs member injection on it before returning it. create is the static way to build the
 * factory from those three dependencies.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final MembersInjector<MePresenter> mePresenterMembersInjector;

  private final Provider<MeContract.IMeModel> modelProvider;

  private final Provider<MeContract.IMeView> viewProvider;

  public MePresenter_Factory(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<MeContract.IMeModel> modelProvider,
      Provider<MeContract.IMeView> viewProvider) {
    // Null checks here depend on assertions being enabled; without them a null provider fails
    // later, in get().
    assert mePresenterMembersInjector != null;
    this.mePresenterMembersInjector = mePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MePresenter get() {
    // A new presenter is created on each call.
    return MembersInjectors.injectMembers(
        mePresenterMembersInjector, new MePresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<MeContract.IMeModel> modelProvider,
      Provider<MeContract.IMeView> viewProvider) {
    return new MePresenter_Factory(mePresenterMembersInjector, modelProvider, viewProvider);
  }
}
