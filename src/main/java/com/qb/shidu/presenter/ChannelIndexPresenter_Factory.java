/*
 * Builds ChannelIndexPresenter instances on request. get() takes a model and a view from their
 * providers, constructs the presenter and runs the members injector on it. The factory holds only
 * the injector and two providers, so every get() returns a separate presenter. The static create
 * method is an alternative to calling the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ChannelIndexContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelIndexPresenter_Factory implements Factory<ChannelIndexPresenter> {
  /**
   * Run against every presenter after its constructor returns.
   */
  private final MembersInjector<ChannelIndexPresenter> channelIndexPresenterMembersInjector;

  private final Provider<ChannelIndexContract.IChannelIndexModel> modelProvider;

  private final Provider<ChannelIndexContract.IChannelIndexView> viewProvider;

  public ChannelIndexPresenter_Factory(
      MembersInjector<ChannelIndexPresenter> channelIndexPresenterMembersInjector,
      Provider<ChannelIndexContract.IChannelIndexModel> modelProvider,
      Provider<ChannelIndexContract.IChannelIndexView> viewProvider) {
    // The asserts are active only with assertions enabled. Otherwise a null argument goes
    // unnoticed until get() uses it.
    assert channelIndexPresenterMembersInjector != null;
    this.channelIndexPresenterMembersInjector = channelIndexPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelIndexPresenter get() {
    // Members injection follows construction, and the object returned is the one just built.
    return MembersInjectors.injectMembers(
        channelIndexPresenterMembersInjector,
        new ChannelIndexPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ChannelIndexPresenter> create(
      MembersInjector<ChannelIndexPresenter> channelIndexPresenterMembersInjector,
      Provider<ChannelIndexContract.IChannelIndexModel> modelProvider,
      Provider<ChannelIndexContract.IChannelIndexView> viewProvider) {
    return new ChannelIndexPresenter_Factory(
        channelIndexPresenterMembersInjector, modelProvider, viewProvider);
  }
}
