/*
 * Assembles what a ReadBookActivity needs. The builder collects a ReadBookModule and an
 * AppComponent, and the constructor chains providers in this order: the ApiService from the
 * AppComponent feeds the module's model provider, the model and view providers feed the
 * ReadBookPresenter factory, and that presenter provider feeds the activity's members injector.
 * Calling inject fills an activity through that injector. No provider is wrapped in a cache here,
 * so each request goes back through the factories.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ReadBookModule;
import com.qb.shidu.di.module.ReadBookModule_ProvideModelFactory;
import com.qb.shidu.di.module.ReadBookModule_ProvideViewFactory;
import com.qb.shidu.presenter.ReadBookPresenter;
import com.qb.shidu.presenter.ReadBookPresenter_Factory;
import com.qb.shidu.presenter.contract.ReadBookContract;
import com.qb.shidu.ui.activity.ReadBookActivity;
import com.qb.shidu.ui.activity.ReadBookActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReadBookComponent implements ReadBookComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ReadBookContract.IReadBookModel> provideModelProvider;

  private Provider<ReadBookContract.IReadBookView> provideViewProvider;

  private Provider<ReadBookPresenter> readBookPresenterProvider;

  private MembersInjector<ReadBookActivity> readBookActivityMembersInjector;

  private DaggerReadBookComponent(Builder builder) {
    // Only evaluated when assertions are enabled; the private constructor is reached through
    // Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The steps depend on one another: each provider is made from fields set earlier, so
    // reordering would pass a null provider to a factory.
    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        ReadBookModule_ProvideModelFactory.create(builder.readBookModule, getApiServiceProvider);

    this.provideViewProvider =
        ReadBookModule_ProvideViewFactory.create(builder.readBookModule);

    // With the no-op injector the presenter receives only its constructor inputs, the model and
    // view providers.
    this.readBookPresenterProvider =
        ReadBookPresenter_Factory.create(
            MembersInjectors.<ReadBookPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.readBookActivityMembersInjector =
        ReadBookActivity_MembersInjector.create(readBookPresenterProvider);
  }

  @Override
  public void inject(ReadBookActivity activity) {
    // Sets the activity's injected fields from the presenter provider.
    readBookActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReadBookModule readBookModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReadBookComponent build() {
      // Both inputs must be set; a missing one fails here instead of during injection.
      if (readBookModule == null) {
        throw new IllegalStateException(ReadBookModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReadBookComponent(this);
    }

    public Builder readBookModule(ReadBookModule readBookModule) {
      // Null is rejected at once, so build sees null only when this setter was never called.
      this.readBookModule = Preconditions.checkNotNull(readBookModule);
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
      // Queries the AppComponent on each get and throws a NullPointerException if it returns null.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
