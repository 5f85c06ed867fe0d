/*
 * Assembles the find screen. FindFragment is injected with a FindPresenter whose model and view
 * come from FindModule, and the model also takes the ApiService exposed by AppComponent. A caller
 * sets both the module and AppComponent on the builder and calls build(). The constructor links
 * the providers once, and inject() pulls a presenter through them for the fragment.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.FindModule;
import com.qb.shidu.di.module.FindModule_ProvideModelFactory;
import com.qb.shidu.di.module.FindModule_ProvideViewFactory;
import com.qb.shidu.presenter.FindPresenter;
import com.qb.shidu.presenter.FindPresenter_Factory;
import com.qb.shidu.presenter.contract.FindContract;
import com.qb.shidu.ui.fragment.FindFragment;
import com.qb.shidu.ui.fragment.FindFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 发现component
 */
@SuppressWarnings("unused")
public final class DaggerFindComponent implements FindComponent {
    private Provider<ApiService> getApiServiceProvider;
    private Provider<FindContract.IFindModel> provideModelProvider;
    private Provider<FindContract.IFindView> provideViewProvider;
    private Provider<FindPresenter> findPresenterProvider;
    private MembersInjector<FindFragment> findFragmentMembersInjector;

    /**
     * Only Builder.build() calls this, after confirming both inputs are set.
     */
    private DaggerFindComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each step consumes providers from the steps before it, so the sequence of api service,
     * model, view, presenter, then injector cannot be reordered without passing null fields into
     * create().
     */
    private void initialize(final Builder builder) {

        this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);

        this.provideModelProvider =
                FindModule_ProvideModelFactory.create(
                        builder.findModule, getApiServiceProvider);

        this.provideViewProvider =
                FindModule_ProvideViewFactory.create(builder.findModule);

        // With a no-op members injector the presenter gets nothing beyond its constructor
        // arguments.
        this.findPresenterProvider =
                FindPresenter_Factory.create(
                        MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

        this.findFragmentMembersInjector =
                FindFragment_MembersInjector.create(findPresenterProvider);
    }

    /**
     * The members injector sets the fragment's injected members from the presenter provider.
     */
    @Override
    public void inject(FindFragment fragment) {
        findFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private FindModule findModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input, the module before
         * AppComponent; repeated calls return separate components over the same inputs.
         */
        public FindComponent build() {
            if (findModule == null) {
                throw new IllegalStateException(FindModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFindComponent(this);
        }

        public Builder findModule(FindModule findModule) {
            this.findModule = Preconditions.checkNotNull(findModule);
            return this;
        }

        /**
         * checkNotNull makes a null argument fail here with NullPointerException; calling again
         * overwrites the previous value.
         */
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
         * Queried on every call, not cached; a null from AppComponent raises NullPointerException
         * with this message.
         */
        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(
                    appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
