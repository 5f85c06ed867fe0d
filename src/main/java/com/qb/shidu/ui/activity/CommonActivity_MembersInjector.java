/*
 * Keeps a presenter provider from construction and, for each non-null CommonActivity, hands it
 * with the activity to BaseActivity_MembersInjector.injectMPresenter; a null activity raises
 * NullPointerException.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into CommonActivity through the base activity injector.
 */
public final class CommonActivity_MembersInjector implements MembersInjector<CommonActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public CommonActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    // Takes effect only with assertions enabled; without them a null provider is accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonActivity> create(Provider<CommonPresenter> mPresenterProvider) {
    // Same as calling the constructor.
    return new CommonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
