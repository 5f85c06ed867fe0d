/*
 * Creates StorePresneter instances for Dagger. Each get() pulls a model and a view from the
 * providers, constructs the presenter, and then injects its members. Nothing is shared or cached
 * between calls.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * StorePresneter 工厂类
 *
 */
public final class StorePresneter_Factory implements Factory<StorePresneter> {
  /**
   * Field injection happens only after the constructor has completed, on every instance.
   */
  private final MembersInjector<StorePresneter> storePresneterMembersInjector;
  private final Provider<StoreContract.IStoreModel> modelProvider;

  private final Provider<StoreContract.IStoreView> viewProvider;

  public StorePresneter_Factory(
          MembersInjector<StorePresneter> storePresneterMembersInjector,
          Provider<StoreContract.IStoreModel> modelProvider,
          Provider<StoreContract.IStoreView> viewProvider) {
    // These assertions check for null only when assertions are enabled at runtime.
    assert storePresneterMembersInjector != null;
    this.storePresneterMembersInjector = storePresneterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public StorePresneter get() {
    // Each call constructs a new presenter from newly requested dependencies and returns it once
    // its members are injected.
    return MembersInjectors.injectMembers(storePresneterMembersInjector, new StorePresneter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<StorePresneter> create(
      MembersInjector<StorePresneter> storePresneterMembersInjector,
      Provider<StoreContract.IStoreModel> modelProvider,
      Provider<StoreContract.IStoreView> viewProvider) {
    // Static helper equivalent to the constructor, typed as Factory.
    return new StorePresneter_Factory(storePresneterMembersInjector, modelProvider, viewProvider);
  }
}
