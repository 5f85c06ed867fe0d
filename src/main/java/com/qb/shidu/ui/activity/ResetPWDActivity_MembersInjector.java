/*
 * Fills a ResetPWDActivity's presenter from a Provider by passing both to the base activity's
 * injector for that field.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.ResetPWDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPWDActivity_MembersInjector implements MembersInjector<ResetPWDActivity> {
    private final Provider<ResetPWDPresenter> mPresenterProvider;

    public ResetPWDActivity_MembersInjector(Provider<ResetPWDPresenter> mPresenterProvider) {
        // This assert runs only when Java assertions are enabled; otherwise the provider is stored
        // unchecked.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ResetPWDActivity> create(Provider<ResetPWDPresenter> mPresenterProvider) {
        return new ResetPWDActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ResetPWDActivity instance) {
        // A null activity fails at once with an NPE instead of reaching the delegate.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
