/*
 * Supplies a ChannelFocusFragment with its ChannelFocusPresenter through Dagger's MembersInjector
 * interface. The provider is passed to BaseFragment_MembersInjector, which sets the presenter held
 * by the base class. The constructor stores the provider and create is a static shortcut for it.
 */
package com.qb.shidu.ui.fragment;

import com.qb.shidu.common.base.BaseFragment_MembersInjector;
import com.qb.shidu.presenter.ChannelFocusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFocusFragment_MembersInjector
    implements MembersInjector<ChannelFocusFragment> {
  private final Provider<ChannelFocusPresenter> mPresenterProvider;

  public ChannelFocusFragment_MembersInjector(Provider<ChannelFocusPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelFocusFragment> create(
      Provider<ChannelFocusPresenter> mPresenterProvider) {
    return new ChannelFocusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelFocusFragment instance) {
    // A null fragment is rejected here with a clear message instead of failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
