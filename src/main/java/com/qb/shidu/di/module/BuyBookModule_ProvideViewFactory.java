package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.BuyBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by a BuyBookModule and will not hand out null.
 */
public final class BuyBookModule_ProvideViewFactory implements Factory<BuyBookContract.IBuyBookView> {
  private final BuyBookModule module;

  public BuyBookModule_ProvideViewFactory(BuyBookModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BuyBookContract.IBuyBookView get() {
    // If the module was given a null view, this throws NullPointerException with the message below
    // instead of letting null reach whatever receives the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyBookContract.IBuyBookView> create(BuyBookModule module) {
    return new BuyBookModule_ProvideViewFactory(module);
  }
}
