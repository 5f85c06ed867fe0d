/*
 * Supplies the registration view by calling RegisterModule.provideView on every get() and throwing
 * NullPointerException if that returns null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideViewFactory implements Factory<RegisterContract.IRegisterView> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterContract.IRegisterView get() {
    // A null from provideView is reported here with the message below instead of being handed to
    // the consumer.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.IRegisterView> create(RegisterModule module) {
    // Static entry point that builds the same object as the constructor but exposes it only as a
    // Factory.
    return new RegisterModule_ProvideViewFactory(module);
  }
}
