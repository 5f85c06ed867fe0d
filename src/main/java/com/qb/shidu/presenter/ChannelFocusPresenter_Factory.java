package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ChannelFocusContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Factory for ChannelFocusPresenter, it constructs with model and view providers and then applies
 * member injection.
 */
public final class ChannelFocusPresenter_Factory implements e_2<ChannelFocusPresenter> {
  private final g_2<ChannelFocusPresenter> channelFocusPresenterMembersInjector;

  private final Provider<ChannelFocusContract.IChannelFocusModel> modelProvider;

  private final Provider<ChannelFocusContract.IChannelFocusView> viewProvider;

  public ChannelFocusPresenter_Factory(
      g_2<ChannelFocusPresenter> channelFocusPresenterMembersInjector,
      Provider<ChannelFocusContract.IChannelFocusModel> modelProvider,
      Provider<ChannelFocusContract.IChannelFocusView> viewProvider) {
    // These checks run only with assertions enabled, otherwise a null provider fails later, inside
    // get().
    assert channelFocusPresenterMembersInjector != null;
    this.channelFocusPresenterMembersInjector = channelFocusPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelFocusPresenter get() {
    // Returns a new presenter on every call, built from the current model and view providers.
    return j.injectMembers(
        channelFocusPresenterMembersInjector,
        new ChannelFocusPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<ChannelFocusPresenter> create(
      g_2<ChannelFocusPresenter> channelFocusPresenterMembersInjector,
      Provider<ChannelFocusContract.IChannelFocusModel> modelProvider,
      Provider<ChannelFocusContract.IChannelFocusView> viewProvider) {
    return new ChannelFocusPresenter_Factory(
        channelFocusPresenterMembersInjector, modelProvider, viewProvider);
  }
}
