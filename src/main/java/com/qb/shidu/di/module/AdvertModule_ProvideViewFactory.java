/*
 * Hands out the view stored in an AdvertModule, failing fast rather than returning null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.AdvertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideViewFactory implements Factory<AdvertContract.IAdvertView> {
  private final AdvertModule module;

  public AdvertModule_ProvideViewFactory(AdvertModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AdvertContract.IAdvertView get() {
    // If the module was built with a null view, this throws NullPointerException carrying the
    // message below instead of passing the null on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertContract.IAdvertView> create(AdvertModule module) {
    return new AdvertModule_ProvideViewFactory(module);
  }
}
