package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.PlanContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a PlanPresenter from its model and view providers, then runs member injection on it.
 */
public final class PlanPresenter_Factory implements e_2<PlanPresenter> {
    private final g_2<PlanPresenter> planPresenterMembersInjector;

    private final Provider<PlanContract.IPlanModel> modelProvider;

    private final Provider<PlanContract.IPlanView> viewProvider;

    public PlanPresenter_Factory(
            g_2<PlanPresenter> planPresenterMembersInjector,
            Provider<PlanContract.IPlanModel> modelProvider,
            Provider<PlanContract.IPlanView> viewProvider) {
        // These null checks only take effect when assertions are enabled.
        assert planPresenterMembersInjector != null;
        this.planPresenterMembersInjector = planPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PlanPresenter get() {
        // A new presenter is created on every call. The providers are called model first, then
        // view, in the same order as the constructor parameters.
        return j.injectMembers(
        planPresenterMembersInjector, new PlanPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Static factory that does the same thing as the constructor.
     */
    public static e_2<PlanPresenter> create(
            g_2<PlanPresenter> planPresenterMembersInjector,
            Provider<PlanContract.IPlanModel> modelProvider,
            Provider<PlanContract.IPlanView> viewProvider) {
        return new PlanPresenter_Factory(planPresenterMembersInjector, modelProvider, viewProvider);
    }
}
