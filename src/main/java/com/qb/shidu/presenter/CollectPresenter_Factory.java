/*
 * Dagger factory for CollectPresenter. Each get() takes a model and a view from the providers,
 * builds the presenter with them and runs the members injector on it before returning, so no
 * instance is shared between calls.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.CollectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final MembersInjector<CollectPresenter> collectPresenterMembersInjector;

  private final Provider<CollectContract.ICollectModel> modelProvider;

  private final Provider<CollectContract.ICollectView> viewProvider;

  public CollectPresenter_Factory(
      MembersInjector<CollectPresenter> collectPresenterMembersInjector,
      Provider<CollectContract.ICollectModel> modelProvider,
      Provider<CollectContract.ICollectView> viewProvider) {
    // Asserts guard the arguments only when JVM assertions are on; otherwise a null is stored and
    // fails when get() first uses it.
    assert collectPresenterMembersInjector != null;
    this.collectPresenterMembersInjector = collectPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CollectPresenter get() {
    return MembersInjectors.injectMembers(
        collectPresenterMembersInjector,
        new CollectPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CollectPresenter> create(
      MembersInjector<CollectPresenter> collectPresenterMembersInjector,
      Provider<CollectContract.ICollectModel> modelProvider,
      Provider<CollectContract.ICollectView> viewProvider) {
    // create() only calls the constructor with the same arguments.
    return new CollectPresenter_Factory(collectPresenterMembersInjector, modelProvider, viewProvider);
  }
}
