/*
 * Puts a RecomPresenter into a RecomFragment. injectMembers rejects a null fragment and then
 * passes the presenter provider to BaseFragment_MembersInjector, which sets the fragment's
 * presenter field.
 */
package com.qb.shidu.ui.fragment;

import com.qb.shidu.common.base.BaseFragment_MembersInjector;
import com.qb.shidu.presenter.RecomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecomFragment_MembersInjector implements MembersInjector<RecomFragment> {
  private final Provider<RecomPresenter> mPresenterProvider;

  public RecomFragment_MembersInjector(Provider<RecomPresenter> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecomFragment> create(
      Provider<RecomPresenter> mPresenterProvider) {
    // Static factory that does the same as the constructor.
    return new RecomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecomFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
