/*
 * Delivers a consume-record model for each get() call. It takes an ApiService from its provider
 * and passes it to ConsumeRecordModule.provideModel, which constructs a new ConsumeRecordModel,
 * and nothing is cached between calls. The static proxy makes the same call for a caller that
 * already holds the module and the service.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ConsumeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumeRecordModule_ProvideModelFactory
    implements Factory<ConsumeRecordContract.IConsumeRecordModel> {
  private final ConsumeRecordModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ConsumeRecordModule_ProvideModelFactory(
      ConsumeRecordModule module, Provider<ApiService> apiServiceProvider) {
    // These checks run only when assertions are enabled. With them off, null arguments lead to a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConsumeRecordContract.IConsumeRecordModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsumeRecordContract.IConsumeRecordModel> create(
      ConsumeRecordModule module, Provider<ApiService> apiServiceProvider) {
    return new ConsumeRecordModule_ProvideModelFactory(module, apiServiceProvider);
  }

  /**
   * Unlike get(), this method applies no null check to the result.
   */
  public static ConsumeRecordContract.IConsumeRecordModel proxyProvideModel(
      ConsumeRecordModule instance, ApiService apiService) {
    return instance.provideModel(apiService);
  }
}
