/*
 * Dagger members injector for RechargeActivity: the constructor or create keeps a
 * RechargePresenter provider, and injectMembers gives the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into RechargeActivity through the shared BaseActivity injector.
 */
public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
    private final Provider<RechargePresenter> mPresenterProvider;

    public RechargeActivity_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
        // No null check is made on the provider here.
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> mPresenterProvider) {
        return new RechargeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RechargeActivity instance) {
        // Injection into a null activity throws NullPointerException instead of reaching the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
