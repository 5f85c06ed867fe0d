/*
 * Sets a fragment's mPresenter to whatever the given Provider's get() returns; call it before the
 * fragment uses its presenter.
 */
package com.qb.shidu.common.base;

import javax.inject.Provider;

/**
 * Injects the presenter field of BaseFragment.
 */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {}

  public static <T extends BasePresenter> void injectMPresenter(
      BaseFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
