/*
 * Returns the view object stored in a ChargeRecordModule, the same instance on every get() call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChargeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeRecordModule_ProvideViewFactory
    implements Factory<ChargeRecordContract.IChargeRecordView> {
  private final ChargeRecordModule module;

  public ChargeRecordModule_ProvideViewFactory(ChargeRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChargeRecordContract.IChargeRecordView get() {
    // If the module was constructed with a null view, Preconditions.checkNotNull throws a
    // NullPointerException carrying this message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeRecordContract.IChargeRecordView> create(ChargeRecordModule module) {
    return new ChargeRecordModule_ProvideViewFactory(module);
  }
}
