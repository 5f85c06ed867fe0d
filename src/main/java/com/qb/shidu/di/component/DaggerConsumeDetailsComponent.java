/*
 * Wires the consume-details screen. ConsumeDetailsActivity gets a ConsumeDetailsPresenter whose
 * model and view come from ConsumeDetailsModule, and the model also takes the ApiService held by
 * AppComponent. Callers use builder(), set both inputs, then call build(). The constructor links
 * the providers once in initialize(), and inject() then reads through that chain.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ConsumeDetailsModule;
import com.qb.shidu.di.module.ConsumeDetailsModule_ProvideModelFactory;
import com.qb.shidu.di.module.ConsumeDetailsModule_ProvideViewFactory;
import com.qb.shidu.presenter.ConsumeDetailsPresenter;
import com.qb.shidu.presenter.ConsumeDetailsPresenter_Factory;
import com.qb.shidu.presenter.contract.ConsumeDetailsContract;
import com.qb.shidu.ui.activity.ConsumeDetailsActivity;
import com.qb.shidu.ui.activity.ConsumeDetailsActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerConsumeDetailsComponent implements ConsumeDetailsComponent {
    private Provider<ApiService> getApiServiceProvider;
    private Provider<ConsumeDetailsContract.IConsumeDetailsModel> provideModelProvider;
    private Provider<ConsumeDetailsContract.IConsumeDetailsView> provideViewProvider;
    private Provider<ConsumeDetailsPresenter> consumeDetailsPresenterProvider;
    private MembersInjector<ConsumeDetailsActivity> consumeDetailsActivityMembersInjector;
    /**
     * Private, so instances come only from Builder.build(), which passes itself after its checks;
     * the assert runs only with JVM assertions enabled.
     */
    private DaggerConsumeDetailsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create() takes providers assigned on earlier lines, so moving a step up
     * would pass it a field that is still null.
     */
    private void initialize(final Builder builder) {

        this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);

        this.provideModelProvider =
                ConsumeDetailsModule_ProvideModelFactory.create(
                        builder.consumeDetailsModule, getApiServiceProvider);

        this.provideViewProvider =
                ConsumeDetailsModule_ProvideViewFactory.create(
                        builder.consumeDetailsModule);

        // The presenter gets a no-op members injector, so it receives no field injection beyond
        // its constructor's model and view.
        this.consumeDetailsPresenterProvider =
                ConsumeDetailsPresenter_Factory.create(
                        MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

        this.consumeDetailsActivityMembersInjector =
                ConsumeDetailsActivity_MembersInjector.create(
                        consumeDetailsPresenterProvider);
    }

    @Override
    public void inject(ConsumeDetailsActivity activity) {
        consumeDetailsActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ConsumeDetailsModule consumeDetailsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither input set the message names
         * ConsumeDetailsModule; each call makes a new component sharing the same module and
         * AppComponent.
         */
        public ConsumeDetailsComponent build() {
            if (consumeDetailsModule == null) {
                throw new IllegalStateException(ConsumeDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConsumeDetailsComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on null right here; a second call replaces the
         * earlier module.
         */
        public Builder consumeDetailsModule(ConsumeDetailsModule consumeDetailsModule) {
            this.consumeDetailsModule = Preconditions.checkNotNull(consumeDetailsModule);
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
         * Asks AppComponent on every call instead of keeping the result, and turns a null
         * ApiService into a NullPointerException with this message.
         */
        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(
                    appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
