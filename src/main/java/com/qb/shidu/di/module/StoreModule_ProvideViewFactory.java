package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the StoreContract view kept by StoreModule, the same object on every get() call.
 */
public final class StoreModule_ProvideViewFactory implements Factory<StoreContract.IStoreView> {
  private final StoreModule module;

  public StoreModule_ProvideViewFactory(StoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StoreContract.IStoreView get() {
    // If the module was given a null view, this throws NullPointerException with the message below
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreContract.IStoreView> create(StoreModule module) {
    return new StoreModule_ProvideViewFactory(module);
  }
}
