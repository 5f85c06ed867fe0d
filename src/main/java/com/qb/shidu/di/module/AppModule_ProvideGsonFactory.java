package com.qb.shidu.di.module;

import com.google.gson.f_2;

import d.a.e_2;
import d.a.k;

/**
 * Delegates to AppModule.provideGson for each get call.
 */
public final class AppModule_ProvideGsonFactory implements e_2<f_2> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public f_2 get() {
    // provideGson always builds a new object, so this check never fails.
    return k.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<f_2> create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }
}
