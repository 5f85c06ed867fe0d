package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.BuyBookContract;

import d.a.e_2;
import d.a.k;

/**
 * Hands out the view held by BuyBookModule.
 */
public final class BuyBookModule_ProvideViewFactory implements e_2<BuyBookContract.IBuyBookView> {
  private final BuyBookModule module;

  public BuyBookModule_ProvideViewFactory(BuyBookModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BuyBookContract.IBuyBookView get() {
    // Fails here if the module was built with a null view. The same view is returned on every
    // call.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<BuyBookContract.IBuyBookView> create(BuyBookModule module) {
    return new BuyBookModule_ProvideViewFactory(module);
  }
}
