package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ChannelFocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces IChannelFocusModel instances from a ChannelFocusModule and a Provider of ApiService.
 * get() takes a service from the provider, passes it to provideModel and checks the result, so
 * every call creates a separate model. Because provideModel is public here, the class offers no
 * static proxy beside create.
 */
public final class ChannelFocusModule_ProvideModelFactory implements Factory<ChannelFocusContract.IChannelFocusModel> {
  private final ChannelFocusModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ChannelFocusModule_ProvideModelFactory(
      ChannelFocusModule module, Provider<ApiService> apiServiceProvider) {
    // Active only with assertions enabled; otherwise a null argument is stored and breaks at the
    // first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChannelFocusContract.IChannelFocusModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelFocusContract.IChannelFocusModel> create(
      ChannelFocusModule module, Provider<ApiService> apiServiceProvider) {
    return new ChannelFocusModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
