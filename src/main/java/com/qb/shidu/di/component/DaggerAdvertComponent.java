/*
 * Builds, through Builder, a provider graph that turns AppComponent's ApiService and AdvertModule
 * into an AdvertPresenter for SplashFragment. The private constructor runs initialize once, and
 * inject then applies the stored members injector to each fragment. No provider is wrapped in a
 * caching provider, so each injection goes through the factories again.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.AdvertModule;
import com.qb.shidu.di.module.AdvertModule_ProvideModelFactory;
import com.qb.shidu.di.module.AdvertModule_ProvideViewFactory;
import com.qb.shidu.presenter.AdvertPresenter;
import com.qb.shidu.presenter.AdvertPresenter_Factory;
import com.qb.shidu.presenter.contract.AdvertContract;
import com.qb.shidu.ui.fragment.SplashFragment;
import com.qb.shidu.ui.fragment.SplashFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SplashFragment to an AdvertPresenter built from AdvertModule and the ApiService
 * exposed by AppComponent; the graph is built once, in the constructor.
 */
public final class DaggerAdvertComponent implements AdvertComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<AdvertContract.IAdvertModel> provideModelProvider;

  private Provider<AdvertContract.IAdvertView> provideViewProvider;

  private Provider<AdvertPresenter> advertPresenterProvider;

  private MembersInjector<SplashFragment> splashFragmentMembersInjector;

  private DaggerAdvertComponent(Builder builder) {
    // Checked only when assertions are enabled; build is the sole caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider must exist before the factory that takes it, so ApiService
   * comes first, then model and view, then presenter, then injector; swapping steps would pass a
   * still-null field.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        AdvertModule_ProvideModelFactory.create(builder.advertModule, getApiServiceProvider);

    this.provideViewProvider =
        AdvertModule_ProvideViewFactory.create(builder.advertModule);

    // noOp tells the factory to run no member injection on the presenter it creates.
    this.advertPresenterProvider =
        AdvertPresenter_Factory.create(
            MembersInjectors.<AdvertPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.splashFragmentMembersInjector =
        SplashFragment_MembersInjector.create(advertPresenterProvider);
  }

  @Override
  public void inject(SplashFragment fragment) {
    splashFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AdvertModule advertModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither input set, the module check fires first, giving for example
     * com.qb.shidu.di.module.AdvertModule must be set.
     */
    public AdvertComponent build() {
      if (advertModule == null) {
        throw new IllegalStateException(AdvertModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertComponent(this);
    }

    public Builder advertModule(AdvertModule advertModule) {
      // Rejects null at once with a NullPointerException instead of waiting for build.
      this.advertModule = Preconditions.checkNotNull(advertModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Asks AppComponent on every get, turning a null ApiService into a NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
