/*
 * Dagger factory that hands out the consume-record view by delegating each get() to the module's
 * provideView(), rejecting a null result.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ConsumeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeRecordModule_ProvideViewFactory implements Factory<ConsumeRecordContract.IConsumeRecordView> {
  private final ConsumeRecordModule module;

  public ConsumeRecordModule_ProvideViewFactory(ConsumeRecordModule module) {
    // The assert only runs when Java assertions are enabled; otherwise a null module is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ConsumeRecordContract.IConsumeRecordView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsumeRecordContract.IConsumeRecordView> create(ConsumeRecordModule module) {
    return new ConsumeRecordModule_ProvideViewFactory(module);
  }
}
