/*
 * Injects the presenter into a BuyBookActivity. It keeps the presenter Provider given to the
 * constructor or to create and hands it to BaseActivity_MembersInjector.injectMPresenter. A null
 * activity is rejected with a NullPointerException.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.BuyBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyBookActivity_MembersInjector implements MembersInjector<BuyBookActivity> {

  private final Provider<BuyBookPresenter> mPresenterProvider;

  public BuyBookActivity_MembersInjector(Provider<BuyBookPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyBookActivity> create(
      Provider<BuyBookPresenter> mPresenterProvider) {
    return new BuyBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyBookActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
