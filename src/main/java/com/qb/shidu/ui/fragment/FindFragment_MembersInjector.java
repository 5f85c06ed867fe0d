/*
 * Gives a FindFragment its FindPresenter: the Provider is stored at construction, and
 * injectMembers passes it to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * fragment's mPresenter field. create is a static shortcut for the constructor.
 */
package com.qb.shidu.ui.fragment;

import com.qb.shidu.common.base.BaseFragment_MembersInjector;
import com.qb.shidu.presenter.FindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<FindPresenter> mPresenterProvider;

  public FindFragment_MembersInjector(Provider<FindPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindFragment> create(Provider<FindPresenter> mPresenterProvider) {
    return new FindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
