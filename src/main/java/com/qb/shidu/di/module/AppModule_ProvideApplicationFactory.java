package com.qb.shidu.di.module;

import com.qb.shidu.common.ShiduApplication;

import d.a.e_2;
import d.a.k;

/**
 * Supplies the application held by AppModule.
 */
public final class AppModule_ProvideApplicationFactory implements e_2<ShiduApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShiduApplication get() {
    // A module built with a null application fails at this check.
    return k.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<ShiduApplication> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
