/*
 * Supplies a consume-details model for each get() call. It obtains an ApiService from the provider
 * and passes it to ConsumeDetailsModule.provideModel, which returns a new ConsumeDetailsModel. The
 * proxy method makes the same package-private call with a service the caller already holds.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ConsumeDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumeDetailsModule_ProvideModelFactory
    implements Factory<ConsumeDetailsContract.IConsumeDetailsModel> {
  private final ConsumeDetailsModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ConsumeDetailsModule_ProvideModelFactory(
      ConsumeDetailsModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts are active only when the JVM enables assertions. Otherwise nulls are stored
    // here and surface as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConsumeDetailsContract.IConsumeDetailsModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsumeDetailsContract.IConsumeDetailsModel> create(
      ConsumeDetailsModule module, Provider<ApiService> apiServiceProvider) {
    return new ConsumeDetailsModule_ProvideModelFactory(module, apiServiceProvider);
  }

  /**
   * Unlike get(), this method performs no null check on the result.
   */
  public static ConsumeDetailsContract.IConsumeDetailsModel proxyProvideModel(
      ConsumeDetailsModule instance, ApiService apiService) {
    return instance.provideModel(apiService);
  }
}
