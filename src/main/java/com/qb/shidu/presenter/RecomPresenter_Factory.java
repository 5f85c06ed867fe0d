package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.RecomContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a RecomPresenter from its model and view providers, then runs member injection on it.
 */
public final class RecomPresenter_Factory implements e_2<RecomPresenter> {
    private final g_2<RecomPresenter> recomPresenterMembersInjector;

    private final Provider<RecomContract.IRecomModel> modelProvider;

    private final Provider<RecomContract.IRecomView> viewProvider;

    public RecomPresenter_Factory(
            g_2<RecomPresenter> recomPresenterMembersInjector,
            Provider<RecomContract.IRecomModel> modelProvider,
            Provider<RecomContract.IRecomView> viewProvider) {
        // These null checks only take effect when assertions are enabled.
        assert recomPresenterMembersInjector != null;
        this.recomPresenterMembersInjector = recomPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public RecomPresenter get() {
        // A new presenter is created on every call. Nothing is shared between instances.
        return j.injectMembers(
        recomPresenterMembersInjector, new RecomPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Static factory that does the same thing as the constructor.
     */
    public static e_2<RecomPresenter> create(
            g_2<RecomPresenter> recomPresenterMembersInjector,
            Provider<RecomContract.IRecomModel> modelProvider,
            Provider<RecomContract.IRecomView> viewProvider) {
        return new RecomPresenter_Factory(recomPresenterMembersInjector, modelProvider, viewProvider);
    }
}
