/*
 * Puts the presenter into a ChannelIndexActivity: it holds a provider of ChannelIndexPresenter,
 * and injectMembers passes that provider to the base activity's injector, which sets mPresenter.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.ChannelIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelIndexActivity_MembersInjector implements MembersInjector<ChannelIndexActivity> {
    private final Provider<ChannelIndexPresenter> mPresenterProvider;

    public ChannelIndexActivity_MembersInjector(Provider<ChannelIndexPresenter> mPresenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChannelIndexActivity> create(Provider<ChannelIndexPresenter> mPresenterProvider) {
        return new ChannelIndexActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChannelIndexActivity instance) {
        // A null activity fails at once with a NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
