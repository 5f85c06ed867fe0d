package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ResetPWDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view that ResetPWDModule was constructed with, the same object on every get() call.
 */
public final class ResetPWDModule_ProvideViewFactory implements Factory<ResetPWDContract.IResetPWDView> {
  private final ResetPWDModule module;

  public ResetPWDModule_ProvideViewFactory(ResetPWDModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPWDContract.IResetPWDView get() {
    // If the module holds a null view, this throws NullPointerException with the message below
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPWDContract.IResetPWDView> create(ResetPWDModule module) {
    // Equivalent to calling the constructor, but typed as the Factory interface.
    return new ResetPWDModule_ProvideViewFactory(module);
  }
}
