/*
 * Gives a SpecialDetailActivity its presenter by passing the held provider to the base activity's
 * injector, which sets mPresenter. Injecting into a null activity throws NullPointerException, and
 * the constructor's null check on the provider is an assert, so it runs only with assertions
 * enabled.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.SpecialDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDetailActivity_MembersInjector implements MembersInjector<SpecialDetailActivity> {
  private final Provider<SpecialDetailPresenter> mPresenterProvider;

  public SpecialDetailActivity_MembersInjector(Provider<SpecialDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialDetailActivity> create(
      Provider<SpecialDetailPresenter> mPresenterProvider) {
    return new SpecialDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider when the base injector sets the field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
