/*
 * Supplies ChannelFollowPresenter objects. On each get(), the model and view providers are
 * queried, a new presenter is constructed from their results and members injection runs on it
 * before it is returned. No presenter is retained between calls; create builds the factory without
 * naming the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ChannelFollowContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFollowPresenter_Factory implements Factory<ChannelFollowPresenter> {
  /**
   * Applied to each newly constructed presenter.
   */
  private final MembersInjector<ChannelFollowPresenter> channelFollowPresenterMembersInjector;

  private final Provider<ChannelFollowContract.IChannelFollowModel> modelProvider;

  private final Provider<ChannelFollowContract.IChannelFollowView> viewProvider;

  public ChannelFollowPresenter_Factory(
      MembersInjector<ChannelFollowPresenter> channelFollowPresenterMembersInjector,
      Provider<ChannelFollowContract.IChannelFollowModel> modelProvider,
      Provider<ChannelFollowContract.IChannelFollowView> viewProvider) {
    // When assertions are disabled these lines do nothing, and a null provider fails only once
    // get() calls it.
    assert channelFollowPresenterMembersInjector != null;
    this.channelFollowPresenterMembersInjector = channelFollowPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelFollowPresenter get() {
    // The presenter is constructed before injection; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        channelFollowPresenterMembersInjector,
        new ChannelFollowPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ChannelFollowPresenter> create(
      MembersInjector<ChannelFollowPresenter> channelFollowPresenterMembersInjector,
      Provider<ChannelFollowContract.IChannelFollowModel> modelProvider,
      Provider<ChannelFollowContract.IChannelFollowView> viewProvider) {
    return new ChannelFollowPresenter_Factory(
        channelFollowPresenterMembersInjector, modelProvider, viewProvider);
  }
}
