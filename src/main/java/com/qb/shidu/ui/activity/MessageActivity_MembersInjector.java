/*
 * Fills MessageActivity's presenter by passing the supplied provider to
 * BaseActivity_MembersInjector.injectMPresenter. A null activity raises NullPointerException. The
 * provider is checked only by an assert, which runs only when assertions are enabled.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
    private final Provider<MessagePresenter> mPresenterProvider;

    public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageActivity> create(Provider<MessagePresenter> mPresenterProvider) {
        return new MessageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
