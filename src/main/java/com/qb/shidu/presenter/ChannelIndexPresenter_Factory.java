package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ChannelIndexContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Factory for ChannelIndexPresenter, it builds from model and view providers and then applies
 * member injection.
 */
public final class ChannelIndexPresenter_Factory implements e_2<ChannelIndexPresenter> {
  private final g_2<ChannelIndexPresenter> channelIndexPresenterMembersInjector;

  private final Provider<ChannelIndexContract.IChannelIndexModel> modelProvider;

  private final Provider<ChannelIndexContract.IChannelIndexView> viewProvider;

  public ChannelIndexPresenter_Factory(
      g_2<ChannelIndexPresenter> channelIndexPresenterMembersInjector,
      Provider<ChannelIndexContract.IChannelIndexModel> modelProvider,
      Provider<ChannelIndexContract.IChannelIndexView> viewProvider) {
    // These assertions guard nulls only when assertions are enabled, and otherwise a null provider
    // fails later, inside get().
    assert channelIndexPresenterMembersInjector != null;
    this.channelIndexPresenterMembersInjector = channelIndexPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelIndexPresenter get() {
    // Each call yields a new injected presenter, the factory does not cache one.
    return j.injectMembers(
        channelIndexPresenterMembersInjector,
        new ChannelIndexPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<ChannelIndexPresenter> create(
      g_2<ChannelIndexPresenter> channelIndexPresenterMembersInjector,
      Provider<ChannelIndexContract.IChannelIndexModel> modelProvider,
      Provider<ChannelIndexContract.IChannelIndexView> viewProvider) {
    return new ChannelIndexPresenter_Factory(
        channelIndexPresenterMembersInjector, modelProvider, viewProvider);
  }
}
