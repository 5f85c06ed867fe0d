/*
 * Dagger members injector for the password-recovery activity. It keeps a provider of the presenter
 * and, for each activity passed to injectMembers, hands that provider to the base activity's
 * injector for the mPresenter member. A null activity is rejected with a NullPointerException.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.GetbackPWDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetbackPWDActivity_MembersInjector implements MembersInjector<GetbackPWDActivity> {
  private final Provider<GetbackPWDPresenter> mPresenterProvider;

  public GetbackPWDActivity_MembersInjector(Provider<GetbackPWDPresenter> mPresenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetbackPWDActivity> create(
      Provider<GetbackPWDPresenter> mPresenterProvider) {
    return new GetbackPWDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetbackPWDActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection of the presenter is delegated to the base class injector, because the field is
    // declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
