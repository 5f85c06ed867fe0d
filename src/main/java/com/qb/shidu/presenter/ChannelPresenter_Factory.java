/*
 * Dagger factory for ChannelPresenter. get() takes a model and view from the providers, builds the
 * presenter through its constructor, and then applies the members injector to that instance before
 * returning it. No instance is kept, so each get() builds a new one.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ChannelContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelPresenter_Factory implements Factory<ChannelPresenter> {
  private final MembersInjector<ChannelPresenter> channelPresenterMembersInjector;

  private final Provider<ChannelContract.IChannelModel> modelProvider;

  private final Provider<ChannelContract.IChannelView> viewProvider;

  public ChannelPresenter_Factory(
      MembersInjector<ChannelPresenter> channelPresenterMembersInjector,
      Provider<ChannelContract.IChannelModel> modelProvider,
      Provider<ChannelContract.IChannelView> viewProvider) {
    // Null checks hold only with JVM assertions enabled; without them a null provider fails at
    // get() instead.
    assert channelPresenterMembersInjector != null;
    this.channelPresenterMembersInjector = channelPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelPresenter get() {
    // Constructor injection comes first and member injection second, so injected members are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        channelPresenterMembersInjector, new ChannelPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ChannelPresenter> create(
      MembersInjector<ChannelPresenter> channelPresenterMembersInjector,
      Provider<ChannelContract.IChannelModel> modelProvider,
      Provider<ChannelContract.IChannelView> viewProvider) {
    return new ChannelPresenter_Factory(channelPresenterMembersInjector, modelProvider, viewProvider);
  }
}
