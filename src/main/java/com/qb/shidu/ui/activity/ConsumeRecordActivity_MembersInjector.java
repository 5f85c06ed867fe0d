/*
 * Dagger members injector for the consume-record screen. It stores the record presenter provider
 * and hands each activity, together with that provider, to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.qb.shidu.ui.activity;

import com.qb.shidu.common.base.BaseActivity_MembersInjector;
import com.qb.shidu.presenter.ConsumeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into ConsumeRecordActivity through the shared BaseActivity injector.
 */
public final class ConsumeRecordActivity_MembersInjector implements MembersInjector<ConsumeRecordActivity> {
    /**
     * Held for the injector's whole life and passed unchanged on every injection.
     */
    private final Provider<ConsumeRecordPresenter> mPresenterProvider;

    public ConsumeRecordActivity_MembersInjector(Provider<ConsumeRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory entry point for the component code; it does no more than call the constructor.
     */
    public static MembersInjector<ConsumeRecordActivity> create(Provider<ConsumeRecordPresenter> mPresenterProvider) {
        return new ConsumeRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsumeRecordActivity instance) {
        // Rejects a null activity up front so that the base injector never receives one.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
