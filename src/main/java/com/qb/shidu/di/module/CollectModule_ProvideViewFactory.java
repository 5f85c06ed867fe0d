/*
 * Serves the view held by a CollectModule, the same object on every call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.CollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectModule_ProvideViewFactory implements Factory<CollectContract.ICollectView> {
  private final CollectModule module;

  public CollectModule_ProvideViewFactory(CollectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectContract.ICollectView get() {
    // Refuses a null view: checkNotNull throws a NullPointerException with this message instead of
    // letting null reach the injection target.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as the constructor.
   */
  public static Factory<CollectContract.ICollectView> create(CollectModule module) {
    return new CollectModule_ProvideViewFactory(module);
  }
}
