/*
 * Supplies GetbackPWDActivity with a GetbackPWDPresenter built from the model and view that
 * GetbackPWDModule provides, and the model also receives AppComponent's ApiService. Setup runs in
 * a fixed order: builder(), both setters, then build(). The constructor's initialize() then chains
 * the providers, and inject() uses the final members injector.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.GetbackPWDModule;
import com.qb.shidu.di.module.GetbackPWDModule_ProvideModelFactory;
import com.qb.shidu.di.module.GetbackPWDModule_ProvideViewFactory;
import com.qb.shidu.presenter.GetbackPWDPresenter;
import com.qb.shidu.presenter.GetbackPWDPresenter_Factory;
import com.qb.shidu.presenter.contract.GetbackPWDContract;
import com.qb.shidu.ui.activity.GetbackPWDActivity;
import com.qb.shidu.ui.activity.GetbackPWDActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 找回密码component
 */

@SuppressWarnings("unused")
public final class DaggerGetbackPWDComponent implements GetbackPWDComponent {
    /**
     * Each provider field is set exactly once, in initialize(), and later read only by the next
     * link or by inject().
     */
    private Provider<ApiService> getApiServiceProvider;
    private Provider<GetbackPWDContract.IGetbackPWDModel> provideModelProvider;
    private Provider<GetbackPWDContract.IGetbackPWDView> provideViewProvider;
    private Provider<GetbackPWDPresenter> getbackPWDPresenterProvider;
    private MembersInjector<GetbackPWDActivity> getbackPWDActivityMembersInjector;

    /**
     * Private: build() is the sole caller and always passes a fully checked builder.
     */
    private DaggerGetbackPWDComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The wrapper keeps the AppComponent reference, not the service, so the service is looked
        // up again each time the model factory asks for it.
        this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);

        this.provideModelProvider =
                GetbackPWDModule_ProvideModelFactory.create(
                        builder.getbackPWDModule, getApiServiceProvider);

        this.provideViewProvider =
                GetbackPWDModule_ProvideViewFactory.create(
                        builder.getbackPWDModule);

        // The no-op members injector leaves the presenter with only its constructor arguments, the
        // results of the model and view providers.
        this.getbackPWDPresenterProvider =
                GetbackPWDPresenter_Factory.create(
                        MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

        this.getbackPWDActivityMembersInjector =
                GetbackPWDActivity_MembersInjector.create(
                        getbackPWDPresenterProvider);
    }

    /**
     * Fills the activity's injected members using the presenter provider, the only dependency the
     * injector was created with.
     */
    @Override
    public void inject(GetbackPWDActivity activity) {
        getbackPWDActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private GetbackPWDModule getbackPWDModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory and the module is checked first, so a builder with neither set
         * reports GetbackPWDModule.
         */
        public GetbackPWDComponent build() {
            if (getbackPWDModule == null) {
                throw new IllegalStateException(GetbackPWDModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGetbackPWDComponent(this);
        }

        /**
         * A null module fails here with NullPointerException from checkNotNull; a repeat call
         * replaces the stored module.
         */
        public Builder getbackPWDModule(GetbackPWDModule getbackPWDModule) {
            this.getbackPWDModule = Preconditions.checkNotNull(getbackPWDModule);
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
         * No result is kept: every call reads AppComponent again, and a null service throws
         * NullPointerException with this message.
         */
        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(
                    appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
