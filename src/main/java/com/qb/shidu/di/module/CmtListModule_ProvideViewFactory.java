/*
 * Exposes the view stored in a CmtListModule as an injectable value, and every get() returns that
 * one stored instance.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.CmtListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmtListModule_ProvideViewFactory implements Factory<CmtListContract.ICmtListView> {
  private final CmtListModule module;

  public CmtListModule_ProvideViewFactory(CmtListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CmtListContract.ICmtListView get() {
    // If the module was built with a null view, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CmtListContract.ICmtListView> create(CmtListModule module) {
    return new CmtListModule_ProvideViewFactory(module);
  }
}
