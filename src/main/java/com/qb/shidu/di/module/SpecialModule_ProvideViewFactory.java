package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.SpecialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the SpecialContract view held by SpecialModule, the same object each time get() is
 * called.
 */
public final class SpecialModule_ProvideViewFactory implements Factory<SpecialContract.ISpecialView> {
  private final SpecialModule module;

  public SpecialModule_ProvideViewFactory(SpecialModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpecialContract.ISpecialView get() {
    // A null stored view makes this throw NullPointerException with the message below instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialContract.ISpecialView> create(SpecialModule module) {
    return new SpecialModule_ProvideViewFactory(module);
  }
}
