/*
 * Wires MeFragment to a MePresenter. The presenter's model is built from MeModule plus two values
 * read from AppComponent, the ApiService and the UserInfo, and its view also comes from MeModule.
 * Callers use builder(), set MeModule and AppComponent, then call build(). initialize() links the
 * providers once, and inject() draws a presenter through them.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.di.module.MeModule;
import com.qb.shidu.di.module.MeModule_ProvideModelFactory;
import com.qb.shidu.di.module.MeModule_ProvideViewFactory;
import com.qb.shidu.presenter.MePresenter;
import com.qb.shidu.presenter.MePresenter_Factory;
import com.qb.shidu.presenter.contract.MeContract;
import com.qb.shidu.ui.fragment.MeFragment;
import com.qb.shidu.ui.fragment.MeFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 我component
 */
@SuppressWarnings("unused")
public final class DaggerMeComponent implements MeComponent {
    /**
     * Read from AppComponent like the ApiService; the model factory is its only consumer here.
     */
    private Provider<UserInfo> getUserInfoProvider;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<MeContract.IMeModel> provideModelProvider;
    private Provider<MeContract.IMeView> provideViewProvider;
    private Provider<MePresenter> mePresenterProvider;
    private MembersInjector<MeFragment> meFragmentMembersInjector;

    private DaggerMeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Both AppComponent-backed providers are created before the model factory, which takes
        // them as arguments; assigning them after it would pass nulls.
        this.getApiServiceProvider = new AppComponentApiServiceProvider(builder.appComponent);

        this.getUserInfoProvider = new AppComponentUserInfoProvider(builder.appComponent);

        // The model is the only part fed by both AppComponent providers; the view uses MeModule
        // alone.
        this.provideModelProvider =
                MeModule_ProvideModelFactory.create(
                        builder.meModule, getApiServiceProvider, getUserInfoProvider);

        this.provideViewProvider =
                MeModule_ProvideViewFactory.create(builder.meModule);

        // A no-op members injector means the presenter receives no field injection after its
        // constructor runs.
        this.mePresenterProvider =
                MePresenter_Factory.create(
                        MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

        this.meFragmentMembersInjector =
                MeFragment_MembersInjector.create(mePresenterProvider);
    }

    /**
     * Sets the fragment's injected members from the presenter provider via the members injector.
     */
    @Override
    public void inject(MeFragment fragment) {
        meFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private MeModule meModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException for the first unset input, MeModule before AppComponent;
         * each successful call yields a new component over the same two objects.
         */
        public MeComponent build() {
            if (meModule == null) {
                throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMeComponent(this);
        }

        /**
         * checkNotNull rejects null immediately with NullPointerException; a later call overwrites
         * the earlier module.
         */
        public Builder meModule(MeModule meModule) {
            this.meModule = Preconditions.checkNotNull(meModule);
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

        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(
                    appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentUserInfoProvider implements Provider<UserInfo> {
        private final AppComponent appComponent;

        AppComponentUserInfoProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Looks UserInfo up on AppComponent on every call and keeps nothing; a null value throws
         * NullPointerException with this message.
         */
        @Override
        public UserInfo get() {
            return Preconditions.checkNotNull(
                    appComponent.getUserInfo(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
