/*
 * Creates ProfielPresenter objects for Dagger. The constructor stores a members injector and
 * providers for the model and the view. get asks both providers, calls the presenter's constructor
 * with their values and runs the result through the members injector. create wraps the same three
 * arguments into a new factory.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfielPresenter_Factory implements Factory<ProfielPresenter> {
    private final MembersInjector<ProfielPresenter> profielPresenterMembersInjector;

    private final Provider<ProfileContract.IProfileModel> modelProvider;

    private final Provider<ProfileContract.IProfileView> viewProvider;

    public ProfielPresenter_Factory(
            MembersInjector<ProfielPresenter> profielPresenterMembersInjector,
            Provider<ProfileContract.IProfileModel> modelProvider,
            Provider<ProfileContract.IProfileView> viewProvider) {
        // These checks act only when assertions are enabled for the JVM; otherwise null is
        // accepted here and fails when get runs.
        assert profielPresenterMembersInjector != null;
        this.profielPresenterMembersInjector = profielPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ProfielPresenter get() {
        return MembersInjectors.injectMembers(
        profielPresenterMembersInjector, new ProfielPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<ProfielPresenter> create(
            MembersInjector<ProfielPresenter> profielPresenterMembersInjector,
            Provider<ProfileContract.IProfileModel> modelProvider,
            Provider<ProfileContract.IProfileView> viewProvider) {
        return new ProfielPresenter_Factory(profielPresenterMembersInjector, modelProvider, viewProvider);
    }
}
