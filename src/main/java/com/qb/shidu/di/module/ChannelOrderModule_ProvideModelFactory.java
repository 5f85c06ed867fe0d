/*
 * Supplies the channel-order model on demand. It asks the ApiService provider for a service and
 * passes it to the module's provideModel. Nothing is cached here, so each get() call repeats both
 * steps.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ChannelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelOrderModule_ProvideModelFactory
    implements Factory<ChannelOrderContract.IChannelOrderModel> {
  private final ChannelOrderModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ChannelOrderModule_ProvideModelFactory(
      ChannelOrderModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise null arguments are
    // stored here and fail later inside get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChannelOrderContract.IChannelOrderModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelOrderContract.IChannelOrderModel> create(
      ChannelOrderModule module, Provider<ApiService> apiServiceProvider) {
    return new ChannelOrderModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
