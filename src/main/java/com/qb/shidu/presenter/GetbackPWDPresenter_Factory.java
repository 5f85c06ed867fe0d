/*
 * Supplies GetbackPWDPresenter instances: get() pulls a model and a view from the providers,
 * builds the presenter through its constructor, then hands it to the members injector, which fills
 * any remaining members. The static create method just wraps the three dependencies.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.GetbackPWDContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetbackPWDPresenter_Factory implements Factory<GetbackPWDPresenter> {
  private final MembersInjector<GetbackPWDPresenter> getbackPWDPresenterMembersInjector;

  private final Provider<GetbackPWDContract.IGetbackPWDModel> modelProvider;

  private final Provider<GetbackPWDContract.IGetbackPWDView> viewProvider;

  public GetbackPWDPresenter_Factory(
      MembersInjector<GetbackPWDPresenter> getbackPWDPresenterMembersInjector,
      Provider<GetbackPWDContract.IGetbackPWDModel> modelProvider,
      Provider<GetbackPWDContract.IGetbackPWDView> viewProvider) {
    // These null checks take effect only with JVM assertions enabled; without them a null argument
    // is kept and fails later, in get().
    assert getbackPWDPresenterMembersInjector != null;
    this.getbackPWDPresenterMembersInjector = getbackPWDPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GetbackPWDPresenter get() {
    // A new presenter is constructed and injected on every call.
    return MembersInjectors.injectMembers(
        getbackPWDPresenterMembersInjector,
        new GetbackPWDPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<GetbackPWDPresenter> create(
      MembersInjector<GetbackPWDPresenter> getbackPWDPresenterMembersInjector,
      Provider<GetbackPWDContract.IGetbackPWDModel> modelProvider,
      Provider<GetbackPWDContract.IGetbackPWDView> viewProvider) {
    return new GetbackPWDPresenter_Factory(getbackPWDPresenterMembersInjector, modelProvider, viewProvider);
  }
}
