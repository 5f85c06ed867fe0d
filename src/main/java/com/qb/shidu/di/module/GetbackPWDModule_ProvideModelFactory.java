/*
 * Supplies the GetbackPWD model: each get() pulls an ApiService from its provider, passes it to
 * GetbackPWDModule.provideModel and throws NullPointerException if the result is null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.GetbackPWDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetbackPWDModule_ProvideModelFactory implements Factory<GetbackPWDContract.IGetbackPWDModel> {
  private final GetbackPWDModule module;

  private final Provider<ApiService> apiServiceProvider;

  public GetbackPWDModule_ProvideModelFactory(GetbackPWDModule module, Provider<ApiService> apiServiceProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null module or provider is
    // stored and fails once get() runs.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetbackPWDContract.IGetbackPWDModel get() {  
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetbackPWDContract.IGetbackPWDModel> create(GetbackPWDModule module, Provider<ApiService> apiServiceProvider) {  
    return new GetbackPWDModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
