/*
 * Puts an AdvertPresenter into a SplashFragment. injectMembers rejects a null fragment and then
 * passes the presenter provider to BaseFragment_MembersInjector, which sets the fragment's
 * presenter field.
 */
package com.qb.shidu.ui.fragment;

import com.qb.shidu.common.base.BaseFragment_MembersInjector;
import com.qb.shidu.presenter.AdvertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AdvertPresenter> mPresenterProvider;

  public SplashFragment_MembersInjector(Provider<AdvertPresenter> mPresenterProvider) {  
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<AdvertPresenter> mPresenterProvider) {  
      // Static factory that does the same as the constructor.
      return new SplashFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
