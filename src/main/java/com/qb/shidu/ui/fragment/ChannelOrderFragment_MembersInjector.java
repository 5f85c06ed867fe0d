/*
 * Supplies a ChannelOrderFragment with its ChannelOrderPresenter through Dagger's MembersInjector
 * interface. The provider is handed to BaseFragment_MembersInjector, which sets the presenter kept
 * by the base class. The constructor stores the provider, create is a static shortcut for it, and
 * injectMembers rejects a null fragment.
 */
package com.qb.shidu.ui.fragment;

import com.qb.shidu.common.base.BaseFragment_MembersInjector;
import com.qb.shidu.presenter.ChannelOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelOrderFragment_MembersInjector
    implements MembersInjector<ChannelOrderFragment> {
  private final Provider<ChannelOrderPresenter> mPresenterProvider;

  public ChannelOrderFragment_MembersInjector(
      Provider<ChannelOrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelOrderFragment> create(
      Provider<ChannelOrderPresenter> mPresenterProvider) {
    return new ChannelOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelOrderFragment instance) {
    // A null fragment fails here with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
