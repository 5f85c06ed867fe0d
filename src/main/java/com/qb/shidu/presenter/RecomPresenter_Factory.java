/*
 * Produces RecomPresenter objects for Dagger. The constructor stores a members injector and
 * providers for the model and the view. get creates the presenter from the providers' values and
 * then injects its members. create builds this factory from the same three dependencies.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.RecomContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecomPresenter_Factory implements Factory<RecomPresenter> {
    private final MembersInjector<RecomPresenter> recomPresenterMembersInjector;

    private final Provider<RecomContract.IRecomModel> modelProvider;

    private final Provider<RecomContract.IRecomView> viewProvider;

    public RecomPresenter_Factory(
            MembersInjector<RecomPresenter> recomPresenterMembersInjector,
            Provider<RecomContract.IRecomModel> modelProvider,
            Provider<RecomContract.IRecomView> viewProvider) {
        // Assertions guard against null only when enabled; otherwise the check is skipped and get
        // is where a null fails.
        assert recomPresenterMembersInjector != null;
        this.recomPresenterMembersInjector = recomPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public RecomPresenter get() {
        return MembersInjectors.injectMembers(
        recomPresenterMembersInjector, new RecomPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<RecomPresenter> create(
            MembersInjector<RecomPresenter> recomPresenterMembersInjector,
            Provider<RecomContract.IRecomModel> modelProvider,
            Provider<RecomContract.IRecomView> viewProvider) {
        return new RecomPresenter_Factory(recomPresenterMembersInjector, modelProvider, viewProvider);
    }
}
