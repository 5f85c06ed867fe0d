/*
 * Connects SearchActivity to a SearchPresenter whose model draws ApiService from AppComponent and
 * whose view comes from SearchModule. Fields are declared view first, but initialize assigns them
 * in dependency order: ApiService, model, view, presenter, injector. The providers add no caching,
 * so each inject call asks the factories again for a presenter.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.SearchModule;
import com.qb.shidu.di.module.SearchModule_ProvideModelFactory;
import com.qb.shidu.di.module.SearchModule_ProvideViewFactory;
import com.qb.shidu.presenter.SearchPresenter;
import com.qb.shidu.presenter.SearchPresenter_Factory;
import com.qb.shidu.presenter.contract.SearchContract;
import com.qb.shidu.ui.activity.SearchActivity;
import com.qb.shidu.ui.activity.SearchActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Built by Builder; initialize wires every provider once and inject reuses them for each activity.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Assigned third in initialize despite being declared first; declaration order has no effect.
   */
  private Provider<SearchContract.ISearchView> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SearchContract.ISearchModel> provideModelProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    // Checked only with assertions enabled; build always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must come before the model step, which stores this provider; placed later, that step would
    // store null.
    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        SearchModule_ProvideModelFactory.create(builder.searchModule, getApiServiceProvider);

    this.provideViewProvider = SearchModule_ProvideViewFactory.create(builder.searchModule);

    // noOp means no member injection on the presenter, and both providers it takes are already
    // set.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider);
  }

  @Override
  public void inject(SearchActivity activity) {
    // Applies the stored injector, pulling a presenter through the provider chain.
    searchActivityMembersInjector.injectMembers(activity);
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Each get asks AppComponent anew; a null ApiService raises a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if searchModule or appComponent was never set, checking
     * searchModule first.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null module throws a NullPointerException here, before build's own checks.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check for AppComponent; the two setters can be called in either order.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
