/*
 * Supplies the find model: get() asks the ApiService provider for an instance, passes it to
 * FindModule.provideModel and throws NullPointerException if that returns null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindModule_ProvideModelFactory implements Factory<FindContract.IFindModel> {
  private final FindModule module;

  private final Provider<ApiService> apiServiceProvider;

  public FindModule_ProvideModelFactory(FindModule module, Provider<ApiService> apiServiceProvider) {  
    // Null checks here depend on Java assertions being enabled; without them, a null module or
    // provider fails only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FindContract.IFindModel get() {  
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindContract.IFindModel> create(FindModule module, Provider<ApiService> apiServiceProvider) {  
    return new FindModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
