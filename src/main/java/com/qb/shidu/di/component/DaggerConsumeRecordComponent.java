/*
 * Builds the consume-record screen's object graph. ConsumeRecordActivity is given a
 * ConsumeRecordPresenter made from the model and view that ConsumeRecordModule provides, and the
 * model also receives AppComponent's ApiService. The only way in is builder(), both setters, then
 * build(). The constructor runs initialize() once to chain the providers, and inject() uses the
 * last link of that chain.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ConsumeRecordModule;
import com.qb.shidu.di.module.ConsumeRecordModule_ProvideModelFactory;
import com.qb.shidu.di.module.ConsumeRecordModule_ProvideViewFactory;
import com.qb.shidu.presenter.ConsumeRecordPresenter;
import com.qb.shidu.presenter.ConsumeRecordPresenter_Factory;
import com.qb.shidu.presenter.contract.ConsumeRecordContract;
import com.qb.shidu.ui.activity.ConsumeRecordActivity;
import com.qb.shidu.ui.activity.ConsumeRecordActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 消费纪录component implement
 */

@SuppressWarnings("unused")
public final class DaggerConsumeRecordComponent implements ConsumeRecordComponent {
    private Provider<ApiService> getApiServiceProvider;
    private Provider<ConsumeRecordContract.IConsumeRecordModel> provideModelProvider;
    private Provider<ConsumeRecordContract.IConsumeRecordView> provideViewProvider;
    /**
     * Nothing in this class caches what it returns, so repeated get() calls go back through the
     * factory each time.
     */
    private Provider<ConsumeRecordPresenter> consumeRecordPresenterProvider;
    private MembersInjector<ConsumeRecordActivity> consumeRecordActivityMembersInjector;

    /**
     * Reachable only from Builder.build(), which always passes its own non-null instance, so the
     * assert holds whenever assertions are on.
     */
    private DaggerConsumeRecordComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned first because the model factory below takes it, and the presenter in turn takes
        // the model provider.
        this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);

        this.provideModelProvider =
                ConsumeRecordModule_ProvideModelFactory.create(
                        builder.consumeRecordModule, getApiServiceProvider);

        this.provideViewProvider =
                ConsumeRecordModule_ProvideViewFactory.create(
                        builder.consumeRecordModule);

        // The no-op members injector means the presenter is built only from its model and view,
        // with no field injection afterwards.
        this.consumeRecordPresenterProvider =
                ConsumeRecordPresenter_Factory.create(
                        MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

        this.consumeRecordActivityMembersInjector =
                ConsumeRecordActivity_MembersInjector.create(
                        consumeRecordPresenterProvider);
    }

    /**
     * Hands the activity to the members injector, which fills its injected members from the
     * presenter provider, its only input.
     */
    @Override
    public void inject(ConsumeRecordActivity activity) {
        consumeRecordActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ConsumeRecordModule consumeRecordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException if either input was never set, checking the module
         * first.
         */
        public ConsumeRecordComponent build() {
            if (consumeRecordModule == null) {
                throw new IllegalStateException(ConsumeRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConsumeRecordComponent(this);
        }

        /**
         * Null is refused here by checkNotNull with a NullPointerException, so build() only ever
         * sees a missing module, never a null one set explicitly.
         */
        public Builder consumeRecordModule(ConsumeRecordModule consumeRecordModule) {
            this.consumeRecordModule = Preconditions.checkNotNull(consumeRecordModule);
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
         * Reads AppComponent on each call rather than storing the service, and a null result
         * becomes a NullPointerException carrying this message.
         */
        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(
                    appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
