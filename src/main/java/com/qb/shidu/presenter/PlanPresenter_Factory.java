/*
 * Builds PlanPresenter objects for Dagger. get takes a model and a view from the two providers and
 * passes them to the presenter's constructor. It then runs the new object through the members
 * injector before returning it. create is the static way to wire the three dependencies into a
 * factory.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.PlanContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanPresenter_Factory implements Factory<PlanPresenter> {
    private final MembersInjector<PlanPresenter> planPresenterMembersInjector;

    private final Provider<PlanContract.IPlanModel> modelProvider;

    private final Provider<PlanContract.IPlanView> viewProvider;

    public PlanPresenter_Factory(
            MembersInjector<PlanPresenter> planPresenterMembersInjector,
            Provider<PlanContract.IPlanModel> modelProvider,
            Provider<PlanContract.IPlanView> viewProvider) {
        // These asserts run only when the JVM has assertions enabled; without them a null argument
        // is stored and fails later inside get.
        assert planPresenterMembersInjector != null;
        this.planPresenterMembersInjector = planPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PlanPresenter get() {
        return MembersInjectors.injectMembers(
        planPresenterMembersInjector, new PlanPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<PlanPresenter> create(
            MembersInjector<PlanPresenter> planPresenterMembersInjector,
            Provider<PlanContract.IPlanModel> modelProvider,
            Provider<PlanContract.IPlanView> viewProvider) {
        return new PlanPresenter_Factory(planPresenterMembersInjector, modelProvider, viewProvider);
    }
}
