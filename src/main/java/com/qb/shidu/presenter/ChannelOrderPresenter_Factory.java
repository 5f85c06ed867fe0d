/*
 * Dagger factory that builds a ChannelOrderPresenter on each get(). It asks the two providers for
 * a model and a view, passes them to the injected constructor, then runs the members injector on
 * the new instance and returns it. Nothing is cached, so each get() yields a new presenter and a
 * new call on both providers; create() is a static shortcut to the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ChannelOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelOrderPresenter_Factory implements Factory<ChannelOrderPresenter> {
  private final MembersInjector<ChannelOrderPresenter> channelOrderPresenterMembersInjector;

  private final Provider<ChannelOrderContract.IChannelOrderModel> modelProvider;

  private final Provider<ChannelOrderContract.IChannelOrderView> viewProvider;

  public ChannelOrderPresenter_Factory(
      MembersInjector<ChannelOrderPresenter> channelOrderPresenterMembersInjector,
      Provider<ChannelOrderContract.IChannelOrderModel> modelProvider,
      Provider<ChannelOrderContract.IChannelOrderView> viewProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when get() uses it.
    assert channelOrderPresenterMembersInjector != null;
    this.channelOrderPresenterMembersInjector = channelOrderPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelOrderPresenter get() {
    return MembersInjectors.injectMembers(
        channelOrderPresenterMembersInjector,
        new ChannelOrderPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ChannelOrderPresenter> create(
      MembersInjector<ChannelOrderPresenter> channelOrderPresenterMembersInjector,
      Provider<ChannelOrderContract.IChannelOrderModel> modelProvider,
      Provider<ChannelOrderContract.IChannelOrderView> viewProvider) {
    return new ChannelOrderPresenter_Factory(
        channelOrderPresenterMembersInjector, modelProvider, viewProvider);
  }
}
