/*
 * Hands out ChannelFocusPresenter instances. get() obtains a model and a view from their
 * providers, creates a presenter with them and applies the members injector before returning it.
 * The factory stores only the injector and the two providers, so each get() builds a new
 * presenter; create is a static equivalent of the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ChannelFocusContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFocusPresenter_Factory implements Factory<ChannelFocusPresenter> {
  /**
   * Applied after construction to every presenter this factory returns.
   */
  private final MembersInjector<ChannelFocusPresenter> channelFocusPresenterMembersInjector;

  private final Provider<ChannelFocusContract.IChannelFocusModel> modelProvider;

  private final Provider<ChannelFocusContract.IChannelFocusView> viewProvider;

  public ChannelFocusPresenter_Factory(
      MembersInjector<ChannelFocusPresenter> channelFocusPresenterMembersInjector,
      Provider<ChannelFocusContract.IChannelFocusModel> modelProvider,
      Provider<ChannelFocusContract.IChannelFocusView> viewProvider) {
    // These checks run only with assertions enabled. Without them, a null reaches the fields and
    // fails on first use in get().
    assert channelFocusPresenterMembersInjector != null;
    this.channelFocusPresenterMembersInjector = channelFocusPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelFocusPresenter get() {
    // injectMembers returns its second argument after injecting into it, so the caller receives
    // the freshly constructed presenter.
    return MembersInjectors.injectMembers(
        channelFocusPresenterMembersInjector,
        new ChannelFocusPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ChannelFocusPresenter> create(
      MembersInjector<ChannelFocusPresenter> channelFocusPresenterMembersInjector,
      Provider<ChannelFocusContract.IChannelFocusModel> modelProvider,
      Provider<ChannelFocusContract.IChannelFocusView> viewProvider) {
    return new ChannelFocusPresenter_Factory(
        channelFocusPresenterMembersInjector, modelProvider, viewProvider);
  }
}
