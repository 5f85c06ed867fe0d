/*
 * Returns the ShiduApplication held by an AppModule on each get(), rejecting null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.common.ShiduApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<ShiduApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShiduApplication get() {
    // The factory keeps no copy of its own, and a module built with a null application makes this
    // throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShiduApplication> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
