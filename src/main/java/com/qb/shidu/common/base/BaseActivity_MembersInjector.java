/*
 * Sets a BaseActivity's presenter field to one instance taken from the provider, when that
 * screen's component injects it.
 */
package com.qb.shidu.common.base;

import javax.inject.Provider;

/**
 * Injects the presenter field of BaseActivity.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {}

  public static <T extends BasePresenter> void injectMPresenter(
      BaseActivity<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
