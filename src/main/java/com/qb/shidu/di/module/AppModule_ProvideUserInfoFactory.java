package com.qb.shidu.di.module;

import com.qb.shidu.data.bean.response.UserInfo;

import d.a.e_2;
import d.a.k;

/**
 * Each get call yields a separate UserInfo, so changes to one are not seen through another.
 */
public final class AppModule_ProvideUserInfoFactory implements e_2<UserInfo> {
  private final AppModule module;

  public AppModule_ProvideUserInfoFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // provideUserInfo always returns a new object, so this check never fails.
    return k.checkNotNull(
        module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<UserInfo> create(AppModule module) {
    return new AppModule_ProvideUserInfoFactory(module);
  }
}
