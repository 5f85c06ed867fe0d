/*
 * Supplies a ChannelFragment with its ChannelPresenter through Dagger's MembersInjector interface.
 * The provider is handed to BaseFragment_MembersInjector, which sets the presenter kept by the
 * base class. The constructor and the static create factory produce the same injector.
 */
package com.qb.shidu.ui.fragment;

import com.qb.shidu.common.base.BaseFragment_MembersInjector;
import com.qb.shidu.presenter.ChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  private final Provider<ChannelPresenter> mPresenterProvider;

  public ChannelFragment_MembersInjector(Provider<ChannelPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelFragment> create(
      Provider<ChannelPresenter> mPresenterProvider) {
    return new ChannelFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    // A null fragment is rejected with a NullPointerException that carries a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The other fragment injectors here call the same helper, each with its own presenter
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
