/*
 * Builds IChannelModel instances from a ChannelModule and a Provider of ApiService. Each get()
 * draws a service, passes it to provideModel and checks for null, so every call creates a distinct
 * model; create is the static way in.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ChannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelModule_ProvideModelFactory implements Factory<ChannelContract.IChannelModel> {
  private final ChannelModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ChannelModule_ProvideModelFactory(
      ChannelModule module, Provider<ApiService> apiServiceProvider) {
    // Checked only with assertions enabled; a null module or provider otherwise fails when get()
    // first runs.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChannelContract.IChannelModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelContract.IChannelModel> create(
      ChannelModule module, Provider<ApiService> apiServiceProvider) {
    return new ChannelModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
