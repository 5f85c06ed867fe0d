/*
 * Injects a CommentsActivity by passing it and the stored presenter provider to
 * BaseActivity_MembersInjector, after rejecting a null target with NullPointerException.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.CommentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<CommentsPresenter> mPresenterProvider;

  public CommentsActivity_MembersInjector(Provider<CommentsPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; without them a null provider is
    // stored with no complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static MembersInjector<CommentsActivity> create(Provider<CommentsPresenter> mPresenterProvider) {
    return new CommentsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
