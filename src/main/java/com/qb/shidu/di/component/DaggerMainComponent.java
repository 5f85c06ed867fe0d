/*
 * Turns MainModule and AppComponent into a members injector for MainActivity. Builder gathers both
 * inputs and build validates them. initialize, run once by the private constructor, stacks the
 * ApiService, model, view and presenter providers in that order. Each inject call passes the
 * activity to the injector, which obtains its presenter through the uncached providers.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.MainModule;
import com.qb.shidu.di.module.MainModule_ProvideModelFactory;
import com.qb.shidu.di.module.MainModule_ProvideViewFactory;
import com.qb.shidu.presenter.MainPresenter;
import com.qb.shidu.presenter.MainPresenter_Factory;
import com.qb.shidu.presenter.contract.MainContract;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MainActivity to a MainPresenter built from MainModule and the ApiService
 * exposed by AppComponent; the graph is built once, in the constructor.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Bridge to AppComponent, consulted when get is called on it rather than at build.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<MainContract.IMainModel> provideModelProvider;

  private Provider<MainContract.IMainView> provideViewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    // An assertion, active only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The field each create call reads must already be assigned, hence ApiService first, then model
   * and view, then presenter, then injector.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        MainModule_ProvideModelFactory.create(builder.mainModule, getApiServiceProvider);

    this.provideViewProvider =
        MainModule_ProvideViewFactory.create(builder.mainModule);

    // noOp gives the presenter no member injection beyond its constructor arguments.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // No caching provider is involved, so each call asks the presenter factory again.
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * MainModule is checked before AppComponent; with neither set, the message is
     * com.qb.shidu.di.module.MainModule must be set.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Fails fast with a NullPointerException on null.
      this.mainModule = Preconditions.checkNotNull(mainModule);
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
      // Fetches ApiService from AppComponent on every get; a null becomes a NullPointerException
      // with this message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
