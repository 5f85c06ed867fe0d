/*
 * Assembles what a ResetPWDActivity needs. The builder collects a ResetPWDModule and an
 * AppComponent, and the constructor chains providers in this order: the AppComponent's ApiService
 * feeds the module's model provider, the model and view providers feed the ResetPWDPresenter
 * factory, and that presenter provider feeds the activity's members injector. Calling inject fills
 * an activity through that injector. No provider is wrapped in a cache here, so each request goes
 * back through the factories.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ResetPWDModule;
import com.qb.shidu.di.module.ResetPWDModule_ProvideModelFactory;
import com.qb.shidu.di.module.ResetPWDModule_ProvideViewFactory;
import com.qb.shidu.presenter.ResetPWDPresenter;
import com.qb.shidu.presenter.ResetPWDPresenter_Factory;
import com.qb.shidu.presenter.contract.ResetPWDContract;
import com.qb.shidu.ui.activity.ResetPWDActivity;
import com.qb.shidu.ui.activity.ResetPWDActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPWDComponent implements ResetPWDComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ResetPWDContract.IResetPWDModel> provideModelProvider;

  private Provider<ResetPWDContract.IResetPWDView> provideViewProvider;

  private Provider<ResetPWDPresenter> resetPWDPresenterProvider;

  private MembersInjector<ResetPWDActivity> resetPWDActivityMembersInjector;

  private DaggerResetPWDComponent(Builder builder) {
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
        ResetPWDModule_ProvideModelFactory.create(builder.resetPWDModule, getApiServiceProvider);

    this.provideViewProvider =
        ResetPWDModule_ProvideViewFactory.create(builder.resetPWDModule);

    // With the no-op injector the presenter receives only its constructor inputs, the model and
    // view providers.
    this.resetPWDPresenterProvider =
        ResetPWDPresenter_Factory.create(
            MembersInjectors.<ResetPWDPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.resetPWDActivityMembersInjector =
        ResetPWDActivity_MembersInjector.create(resetPWDPresenterProvider);
  }

  @Override
  public void inject(ResetPWDActivity activity) {
    // Sets the activity's injected fields from the presenter provider.
    resetPWDActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ResetPWDModule resetPWDModule;

    private AppComponent appComponent;

    private Builder() {}

    public ResetPWDComponent build() {
      // Both inputs must be set; a missing one fails here instead of during injection.
      if (resetPWDModule == null) {
        throw new IllegalStateException(ResetPWDModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPWDComponent(this);
    }

    public Builder resetPWDModule(ResetPWDModule resetPWDModule) {
      // Null is rejected at once, so build sees null only when this setter was never called.
      this.resetPWDModule = Preconditions.checkNotNull(resetPWDModule);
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
