package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ReadBookContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a ReadBookPresenter from its model and view providers, then runs member injection on it.
 */
public final class ReadBookPresenter_Factory implements e_2<ReadBookPresenter> {
    private final g_2<ReadBookPresenter> readBookPresenterMembersInjector;

    private final Provider<ReadBookContract.IReadBookModel> modelProvider;

    private final Provider<ReadBookContract.IReadBookView> viewProvider;

    public ReadBookPresenter_Factory(
            g_2<ReadBookPresenter> readBookPresenterMembersInjector,
            Provider<ReadBookContract.IReadBookModel> modelProvider,
            Provider<ReadBookContract.IReadBookView> viewProvider) {
        // These null checks only take effect when assertions are enabled. With assertions off, a
        // null is kept and fails later, in get().
        assert readBookPresenterMembersInjector != null;
        this.readBookPresenterMembersInjector = readBookPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ReadBookPresenter get() {
        // A new presenter is created on every call. Member injection runs after the constructor.
        return j.injectMembers(
        readBookPresenterMembersInjector, new ReadBookPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Static factory that does the same thing as the constructor.
     */
    public static e_2<ReadBookPresenter> create(
            g_2<ReadBookPresenter> readBookPresenterMembersInjector,
            Provider<ReadBookContract.IReadBookModel> modelProvider,
            Provider<ReadBookContract.IReadBookView> viewProvider) {
        return new ReadBookPresenter_Factory(readBookPresenterMembersInjector, modelProvider, viewProvider);
    }
}
