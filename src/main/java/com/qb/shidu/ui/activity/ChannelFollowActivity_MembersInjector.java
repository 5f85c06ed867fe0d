/*
 * Injects the presenter into a ChannelFollowActivity. It stores the presenter Provider from the
 * constructor or the create factory and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. Injecting into a null activity throws a
 * NullPointerException instead of failing later.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.ChannelFollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFollowActivity_MembersInjector 
    implements MembersInjector<ChannelFollowActivity> {
  private final Provider<ChannelFollowPresenter> mPresenterProvider;

  public ChannelFollowActivity_MembersInjector(
      Provider<ChannelFollowPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelFollowActivity> create(
      Provider<ChannelFollowPresenter> mPresenterProvider) {  
    return new ChannelFollowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelFollowActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
