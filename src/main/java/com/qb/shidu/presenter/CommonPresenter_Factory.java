/*
 * Provides CommonPresenter objects to Dagger by combining a model provider, a view provider and a
 * members injector. Every get() creates a new presenter and member-injects it before returning it.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final MembersInjector<CommonPresenter> commonPresenterMembersInjector;
  private final Provider<CommonContract.ICommonModel> modelProvider;
  private final Provider<CommonContract.ICommonView> viewProvider;

  public CommonPresenter_Factory(
      MembersInjector<CommonPresenter> commonPresenterMembersInjector,
      Provider<CommonContract.ICommonModel> modelProvider,
      Provider<CommonContract.ICommonView> viewProvider) {
    // These guards are evaluated only when assertions are enabled at runtime, so a normal run
    // stores whatever it is given.
    assert commonPresenterMembersInjector != null;
    this.commonPresenterMembersInjector = commonPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonPresenter get() {
    // The constructor arguments are fetched from the providers on each call, and member injection
    // runs on the finished object, so injected members are not visible during construction.
    return MembersInjectors.injectMembers(
        commonPresenterMembersInjector,
        new CommonPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CommonPresenter> create(
      MembersInjector<CommonPresenter> commonPresenterMembersInjector,
      Provider<CommonContract.ICommonModel> modelProvider,
      Provider<CommonContract.ICommonView> viewProvider) {
    return new CommonPresenter_Factory(commonPresenterMembersInjector, modelProvider, viewProvider);
  }
}
