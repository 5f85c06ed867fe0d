/*
 * Puts the presenter into a ChargeRecordActivity: it holds a provider of ChargeRecordPresenter,
 * and injectMembers passes that provider to the base activity's injector, which sets mPresenter.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.ChargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeRecordActivity_MembersInjector implements MembersInjector<ChargeRecordActivity> {
    private final Provider<ChargeRecordPresenter> mPresenterProvider;

    public ChargeRecordActivity_MembersInjector(Provider<ChargeRecordPresenter> mPresenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChargeRecordActivity> create(Provider<ChargeRecordPresenter> mPresenterProvider) {
        return new ChargeRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChargeRecordActivity instance) {
        // A null activity fails at once with a NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
