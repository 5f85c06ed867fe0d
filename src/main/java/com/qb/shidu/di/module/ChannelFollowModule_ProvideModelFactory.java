/*
 * Builds IChannelFollowModel instances from a ChannelFollowModule and a Provider of ApiService.
 * Each get() fetches a service, hands it to provideModel and rejects a null result, so every call
 * yields a new model. provideModel is public, so create is the only static member here.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ChannelFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelFollowModule_ProvideModelFactory implements Factory<ChannelFollowContract.IChannelFollowModel> {
  private final ChannelFollowModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ChannelFollowModule_ProvideModelFactory(
      ChannelFollowModule module, Provider<ApiService> apiServiceProvider) {
    // These checks run only with assertions enabled; with them off, a null module or provider
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChannelFollowContract.IChannelFollowModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelFollowContract.IChannelFollowModel> create(
      ChannelFollowModule module, Provider<ApiService> apiServiceProvider) {
    return new ChannelFollowModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
