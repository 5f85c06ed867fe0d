/*
 * Supplies a RegisterContract.IRegisterModel on demand: each get() pulls an ApiService from the
 * injected provider, hands it to RegisterModule.provideModel, and throws if the result is null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideModelFactory implements Factory<RegisterContract.IRegisterModel> {
  private final RegisterModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RegisterModule_ProvideModelFactory(
      RegisterModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored silently and fails on the first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterContract.IRegisterModel get() {
    // The provider is queried anew on every call, so repeated get() calls each invoke provideModel
    // again.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.IRegisterModel> create(
      RegisterModule module, Provider<ApiService> apiServiceProvider) {
    return new RegisterModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
