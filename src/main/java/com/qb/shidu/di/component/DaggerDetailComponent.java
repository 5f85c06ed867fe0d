/*
 * Builder must receive both a DetailModule and an AppComponent before build, which runs the wiring
 * once in the private constructor. initialize links AppComponent's ApiService into the model
 * factory, then feeds the model and view providers to DetailPresenter_Factory. inject hands each
 * DetailActivity to the stored members injector, which pulls a presenter through the chain each
 * time, since nothing here caches it.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.DetailModule;
import com.qb.shidu.di.module.DetailModule_ProvideModelFactory;
import com.qb.shidu.di.module.DetailModule_ProvideViewFactory;
import com.qb.shidu.presenter.DetailPresenter;
import com.qb.shidu.presenter.DetailPresenter_Factory;
import com.qb.shidu.presenter.contract.DetailContract;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.DetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the book detail activity: DetailModule's model (on the AppComponent's ApiService)
 * and view make one DetailPresenter.
 */
public final class DaggerDetailComponent implements DetailComponent {
  /**
   * Wraps AppComponent so the ApiService lookup waits until get is called on it.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<DetailContract.IDetailModel> provideModelProvider;

  private Provider<DetailContract.IDetailView> provideViewProvider;

  private Provider<DetailPresenter> detailPresenterProvider;

  private MembersInjector<DetailActivity> detailActivityMembersInjector;

  private DaggerDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the model factory on the next step takes it; any later position would
    // pass null.
    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        DetailModule_ProvideModelFactory.create(builder.detailModule, getApiServiceProvider);

    this.provideViewProvider =
        DetailModule_ProvideViewFactory.create(builder.detailModule);

    // Model and view providers must already be set; noOp means no member injection on the new
    // presenter.
    this.detailPresenterProvider =
        DetailPresenter_Factory.create(
            MembersInjectors.<DetailPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.detailActivityMembersInjector =
        DetailActivity_MembersInjector.create(detailPresenterProvider);
  }

  @Override
  public void inject(DetailActivity activity) {
    // Each call asks the presenter provider again; no caching provider wraps it here.
    detailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DetailModule detailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing input, checking DetailModule before AppComponent.
     */
    public DetailComponent build() {
      if (detailModule == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailComponent(this);
    }

    public Builder detailModule(DetailModule detailModule) {
      // Null fails here with a NullPointerException, so build only has to catch inputs never set.
      this.detailModule = Preconditions.checkNotNull(detailModule);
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
      // A null from getApiService becomes a NullPointerException carrying this message, raised
      // when get is called.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
