package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ResetPWDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ResetPWDContract.IResetPWDModel by fetching an ApiService from its provider and
 * passing it to ResetPWDModule.provideModel, which wraps it in a new ResetPWDModel.
 */
public final class ResetPWDModule_ProvideModelFactory implements Factory<ResetPWDContract.IResetPWDModel> {
  private final ResetPWDModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ResetPWDModule_ProvideModelFactory(
      ResetPWDModule module, Provider<ApiService> apiServiceProvider) {
    // Checked only with assertions enabled; without them a null argument is kept and surfaces
    // later as an exception inside get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ResetPWDContract.IResetPWDModel get() {
    // Since provideModel constructs with new, every get() returns a distinct ResetPWDModel, and
    // this null check can never fire for it.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPWDContract.IResetPWDModel> create(
      ResetPWDModule module, Provider<ApiService> apiServiceProvider) {
    return new ResetPWDModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
