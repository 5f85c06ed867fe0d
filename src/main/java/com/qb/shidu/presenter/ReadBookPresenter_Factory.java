/*
 * Supplies ReadBookPresenter objects to Dagger. The constructor keeps a members injector and
 * providers for the model and the view. get takes one value from each provider, builds the
 * presenter with them and injects its members before handing it back. create is the static way to
 * build this factory from the same three dependencies.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ReadBookContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadBookPresenter_Factory implements Factory<ReadBookPresenter> {
    private final MembersInjector<ReadBookPresenter> readBookPresenterMembersInjector;

    private final Provider<ReadBookContract.IReadBookModel> modelProvider;

    private final Provider<ReadBookContract.IReadBookView> viewProvider;

    public ReadBookPresenter_Factory(
            MembersInjector<ReadBookPresenter> readBookPresenterMembersInjector,
            Provider<ReadBookContract.IReadBookModel> modelProvider,
            Provider<ReadBookContract.IReadBookView> viewProvider) {
        // Checked only when the JVM runs with assertions on; otherwise a null dependency surfaces
        // later in get.
        assert readBookPresenterMembersInjector != null;
        this.readBookPresenterMembersInjector = readBookPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ReadBookPresenter get() {
        return MembersInjectors.injectMembers(
        readBookPresenterMembersInjector, new ReadBookPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<ReadBookPresenter> create(
            MembersInjector<ReadBookPresenter> readBookPresenterMembersInjector,
            Provider<ReadBookContract.IReadBookModel> modelProvider,
            Provider<ReadBookContract.IReadBookView> viewProvider) {
        return new ReadBookPresenter_Factory(readBookPresenterMembersInjector, modelProvider, viewProvider);
    }
}
