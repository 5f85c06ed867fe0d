/*
 * Supplies UserInfo objects from AppModule, rejecting null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.bean.response.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  private final AppModule module;

  public AppModule_ProvideUserInfoFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // provideUserInfo is unscoped and builds a new UserInfo each time, so two values taken from
    // this factory never share one object or each other's changes.
    return Preconditions.checkNotNull(
        module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(AppModule module) {
    return new AppModule_ProvideUserInfoFactory(module);
  }
}
