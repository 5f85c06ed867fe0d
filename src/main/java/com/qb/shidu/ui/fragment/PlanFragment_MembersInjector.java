/*
 * Gives a PlanFragment its PlanPresenter: the Provider is stored at construction, and
 * injectMembers passes it to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * fragment's mPresenter field. create is a static shortcut for the constructor.
 */
package com.qb.shidu.ui.fragment;

import com.qb.shidu.common.base.BaseFragment_MembersInjector;
import com.qb.shidu.presenter.PlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<PlanPresenter> mPresenterProvider;

  public PlanFragment_MembersInjector(Provider<PlanPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanFragment> create(Provider<PlanPresenter> mPresenterProvider) {
    return new PlanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // A null fragment fails at once with a NullPointerException before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
