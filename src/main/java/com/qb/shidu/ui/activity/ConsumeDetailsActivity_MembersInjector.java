/*
 * Dagger members injector for the consume-details screen. It keeps one presenter provider and, for
 * each activity it is given, passes that activity and the provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.ConsumeDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into ConsumeDetailsActivity through the shared BaseActivity injector.
 */
public final class ConsumeDetailsActivity_MembersInjector implements MembersInjector<ConsumeDetailsActivity> {
    /**
     * Set once in the constructor and reused by every injectMembers call on this injector.
     */
    private final Provider<ConsumeDetailsPresenter> mPresenterProvider;

    public ConsumeDetailsActivity_MembersInjector(Provider<ConsumeDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory for the component code; it only wraps the constructor.
     */
    public static MembersInjector<ConsumeDetailsActivity> create(Provider<ConsumeDetailsPresenter> mPresenterProvider) {
        return new ConsumeDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsumeDetailsActivity instance) {
        // A null activity fails here with a named message before the shared base injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
