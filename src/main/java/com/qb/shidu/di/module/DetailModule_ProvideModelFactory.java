/*
 * Supplies the detail model: each get() first pulls an ApiService from the injected provider, then
 * passes it to DetailModule.provideModel and checks that the result is not null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideModelFactory implements Factory<DetailContract.IDetailModel> {
  private final DetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DetailModule_ProvideModelFactory(DetailModule module, Provider<ApiService> apiServiceProvider) {  
    // These asserts only fire with Java assertions enabled, so null arguments otherwise surface
    // later as an exception in get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DetailContract.IDetailModel get() {  
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailContract.IDetailModel> create(DetailModule module, Provider<ApiService> apiServiceProvider) {  
    return new DetailModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
