/*
 * Holds a presenter provider from construction and, on each injectMembers call, passes it along
 * with the target activity to the base injector; create is a shorthand for the constructor.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.BookMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into BookMoneyActivity through the shared BaseActivity injector.
 */
public final class BookMoneyActivity_MembersInjector implements MembersInjector<BookMoneyActivity> {
    /**
     * This class keeps no presenter of its own, only the provider, which it hands on at each
     * injection.
     */
    private final Provider<BookMoneyPresenter> mPresenterProvider;

    public BookMoneyActivity_MembersInjector(Provider<BookMoneyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BookMoneyActivity> create(Provider<BookMoneyPresenter> mPresenterProvider) {
        return new BookMoneyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BookMoneyActivity instance) {
        // A null target fails at once with NullPointerException and never reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
