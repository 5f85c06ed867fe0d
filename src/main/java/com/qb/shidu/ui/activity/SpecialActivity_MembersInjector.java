package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.SpecialPresenter;

import d.g_2;

import javax.inject.Provider;

public final class SpecialActivity_MembersInjector implements g_2<SpecialActivity> {
  private final Provider<SpecialPresenter> mPresenterProvider;

  public SpecialActivity_MembersInjector(Provider<SpecialPresenter> mPresenterProvider) {
    // The assert only runs when assertions are on; a null provider is not rejected otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static g_2<SpecialActivity> create(Provider<SpecialPresenter> mPresenterProvider) {
    return new SpecialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected, through the base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
