/*
 * Dagger members injector for ReadBookActivity: it stores a ReadBookPresenter provider, built
 * through create or the constructor, and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.ReadBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into ReadBookActivity through the shared BaseActivity injector.
 */
public final class ReadBookActivity_MembersInjector implements MembersInjector<ReadBookActivity> {
    private final Provider<ReadBookPresenter> mPresenterProvider;

    public ReadBookActivity_MembersInjector(Provider<ReadBookPresenter> mPresenterProvider) {
        // The provider is stored as given, with no null check.
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReadBookActivity> create(Provider<ReadBookPresenter> mPresenterProvider) {
        return new ReadBookActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReadBookActivity instance) {
        // A null activity throws NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
