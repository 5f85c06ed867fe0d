package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.AdvertContract;

import d.a.e_2;
import d.a.k;

/**
 * Hands out the view held by the module.
 */
public final class AdvertModule_ProvideViewFactory implements e_2<AdvertContract.IAdvertView> {
  private final AdvertModule module;

  public AdvertModule_ProvideViewFactory(AdvertModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AdvertContract.IAdvertView get() {
    // Fails here if the module was built with a null view.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<AdvertContract.IAdvertView> create(AdvertModule module) {
    return new AdvertModule_ProvideViewFactory(module);
  }
}
