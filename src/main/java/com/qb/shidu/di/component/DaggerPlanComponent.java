/*
 * Connects PlanFragment to a PlanPresenter made from the model and view that PlanModule provides,
 * and the model is also given AppComponent's ApiService. Use builder(), set PlanModule and
 * AppComponent, and call build(). initialize() chains the providers once, and inject() draws from
 * the end of the chain.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.PlanModule;
import com.qb.shidu.di.module.PlanModule_ProvideModelFactory;
import com.qb.shidu.di.module.PlanModule_ProvideViewFactory;
import com.qb.shidu.presenter.PlanPresenter;
import com.qb.shidu.presenter.PlanPresenter_Factory;
import com.qb.shidu.presenter.contract.PlanContract;
import com.qb.shidu.ui.fragment.PlanFragment;
import com.qb.shidu.ui.fragment.PlanFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 计划component
 */

@SuppressWarnings("unused")
public final class DaggerPlanComponent implements PlanComponent {
    /**
     * Wraps AppComponent so the ApiService is fetched when requested, not when the component is
     * built.
     */
    private Provider<ApiService> getApiServiceProvider;
    private Provider<PlanContract.IPlanModel> provideModelProvider;
    private Provider<PlanContract.IPlanView> provideViewProvider;
    private Provider<PlanPresenter> planPresenterProvider;
    private MembersInjector<PlanFragment> planFragmentMembersInjector;

    /**
     * Reached only through Builder.build(), which has already rejected missing inputs.
     */
    private DaggerPlanComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create() call uses providers assigned just above it, so this order is required; moving
     * a line up would pass a field that is still null.
     */
    private void initialize(final Builder builder) {

        this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);

        this.provideModelProvider =
                PlanModule_ProvideModelFactory.create(
                        builder.planModule, getApiServiceProvider);

        this.provideViewProvider =
                PlanModule_ProvideViewFactory.create(builder.planModule);

        // The no-op members injector leaves the presenter with only its constructor's model and
        // view.
        this.planPresenterProvider =
                PlanPresenter_Factory.create(
                        MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

        this.planFragmentMembersInjector =
                PlanFragment_MembersInjector.create(planPresenterProvider);
    }

    /**
     * Sets the fragment's injected members from the presenter provider through the members
     * injector.
     */
    @Override
    public void inject(PlanFragment fragment) {
        planFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private PlanModule planModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Requires both inputs and checks PlanModule first; every call returns a new component
         * that shares the same module and AppComponent.
         */
        public PlanComponent build() {
            if (planModule == null) {
                throw new IllegalStateException(PlanModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPlanComponent(this);
        }

        /**
         * checkNotNull fails at once with NullPointerException on null; a repeat call overwrites
         * the earlier module.
         */
        public Builder planModule(PlanModule planModule) {
            this.planModule = Preconditions.checkNotNull(planModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class AppComponentApiServiceProvider implements Provider<ApiService> {
        private final AppComponent appComponent;

        AppComponentApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Nothing is cached: AppComponent is asked on every call, and a null service throws
         * NullPointerException with this message.
         */
        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(
                    appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
