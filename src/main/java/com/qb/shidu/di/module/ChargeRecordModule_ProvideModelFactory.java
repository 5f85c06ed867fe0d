/*
 * Builds a charge-record model on each get() call. It fetches an ApiService from its provider and
 * hands it to ChargeRecordModule.provideModel, which constructs a new ChargeRecordModel every
 * time. The static proxy exposes the same package-private method without needing a provider.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ChargeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeRecordModule_ProvideModelFactory
    implements Factory<ChargeRecordContract.IChargeRecordModel> {
  private final ChargeRecordModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ChargeRecordModule_ProvideModelFactory(
      ChargeRecordModule module, Provider<ApiService> apiServiceProvider) {
    // Assertions are checked only when the JVM runs with the -ea flag. Without it, a null module
    // or provider is accepted here and shows up as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChargeRecordContract.IChargeRecordModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeRecordContract.IChargeRecordModel> create(
      ChargeRecordModule module, Provider<ApiService> apiServiceProvider) {
    return new ChargeRecordModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static ChargeRecordContract.IChargeRecordModel proxyProvideModel(
      ChargeRecordModule instance, ApiService apiService) {
    return instance.provideModel(apiService);
  }
}
