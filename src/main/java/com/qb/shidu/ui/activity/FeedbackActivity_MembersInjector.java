/*
 * The injector keeps a single presenter provider for its whole life. Each injectMembers call
 * rejects a null activity and delegates the presenter assignment to BaseActivity_MembersInjector.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into FeedbackActivity through the base activity's injector.
 */
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    // The assert is active only when Java assertions are enabled, which is off by default on
    // Android, so a null provider usually passes this line.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; it adds no logic.
   */
  public static MembersInjector<FeedbackActivity> create(Provider<FeedbackPresenter> mPresenterProvider) {
      return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null activity throws here, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
