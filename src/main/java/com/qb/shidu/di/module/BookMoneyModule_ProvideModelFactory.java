/*
 * Builds IBookMoneyModel instances from a BookMoneyModule and a Provider of ApiService. get()
 * first asks the provider for a service, then passes it to provideModel and checks the result is
 * non-null, so each call returns a distinct model. create constructs the factory, and
 * proxyProvideModel reaches the package-private provideModel for a caller that already holds an
 * ApiService.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.BookMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookMoneyModule_ProvideModelFactory implements Factory<BookMoneyContract.IBookMoneyModel> {
  private final BookMoneyModule module;

  private final Provider<ApiService> apiServiceProvider;

  public BookMoneyModule_ProvideModelFactory(
      BookMoneyModule module, Provider<ApiService> apiServiceProvider) {
    // Checked only when assertions are enabled; with them off, a null module or provider surfaces
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BookMoneyContract.IBookMoneyModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookMoneyContract.IBookMoneyModel> create(
      BookMoneyModule module, Provider<ApiService> apiServiceProvider) {
    return new BookMoneyModule_ProvideModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link BookMoneyModule#provideModel(ApiService)}. */
  public static BookMoneyContract.IBookMoneyModel proxyProvideModel(
      BookMoneyModule instance, ApiService api) {
    return instance.provideModel(api);
  }
}
