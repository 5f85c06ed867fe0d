/*
 * Injects a CmtListFragment by passing its presenter provider to the base fragment's injector,
 * which fills mPresenter. create and the constructor only store the provider; injectMembers
 * rejects a null instance with NullPointerException.
 */
package com.qb.shidu.ui.fragment;

import com.qb.shidu.common.base.BaseFragment_MembersInjector;
import com.qb.shidu.presenter.CmtListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmtListFragment_MembersInjector
    implements MembersInjector<CmtListFragment> {
  private final Provider<CmtListPresenter> mPresenterProvider;

  public CmtListFragment_MembersInjector(Provider<CmtListPresenter> mPresenterProvider) {  assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CmtListFragment> create(Provider<CmtListPresenter> mPresenterProvider) {    return new CmtListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CmtListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseFragment, so the work is delegated to its injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
