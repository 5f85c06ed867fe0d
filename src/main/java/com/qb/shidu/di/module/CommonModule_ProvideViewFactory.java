/*
 * Hands out the common view stored in the module, and each get() reads the module's field again.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideViewFactory implements Factory<CommonContract.ICommonView> {
  private final CommonModule module;

  public CommonModule_ProvideViewFactory(CommonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommonContract.ICommonView get() {
    // If that field is null, this throws a NullPointerException with the given message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonContract.ICommonView> create(CommonModule module) {
    return new CommonModule_ProvideViewFactory(module);
  }
}
