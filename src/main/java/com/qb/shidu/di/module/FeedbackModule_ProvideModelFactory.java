/*
 * Supplies the feedback model by fetching an ApiService from its provider, handing it to
 * FeedbackModule.provideModel, and rejecting a null result.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideModelFactory implements Factory<FeedbackContract.IFeedbackModel> {
  private final FeedbackModule module;

  private final Provider<ApiService> apiServiceProvider;

  public FeedbackModule_ProvideModelFactory(FeedbackModule module, Provider<ApiService> apiServiceProvider) {  
    // Assertions are off unless enabled, so a null here is usually kept and only fails once get()
    // runs.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedbackContract.IFeedbackModel get() {  
    // The provider is asked again on every get(), so this factory keeps no model of its own.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.IFeedbackModel> create(FeedbackModule module, Provider<ApiService> apiServiceProvider) {  
    return new FeedbackModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
