/*
 * Dagger members injector for ProfileActivity: create or the constructor keeps a ProfielPresenter
 * provider, and injectMembers hands each activity with that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.ProfielPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into ProfileActivity through the base activity injector.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfielPresenter> mPresenterProvider;

  public ProfileActivity_MembersInjector(Provider<ProfielPresenter> mPresenterProvider) {
    // The assert is only evaluated when assertions are enabled, so in a normal run the provider is
    // stored without a check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<ProfielPresenter> mPresenterProvider) {
    return new ProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null activity is rejected here, before anything is handed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
