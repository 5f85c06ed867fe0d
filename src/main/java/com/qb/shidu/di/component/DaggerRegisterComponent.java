/*
 * Assembles what a RegisterActivity needs. The builder collects a RegisterModule and an
 * AppComponent, and the constructor chains providers in this order: the AppComponent's ApiService
 * feeds the module's model provider, the model and view providers feed the RegisterPresenter
 * factory, and that presenter provider feeds the activity's members injector. Calling inject fills
 * an activity through that injector. No provider is wrapped in a cache here, so each request goes
 * back through the factories.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.RegisterModule;
import com.qb.shidu.di.module.RegisterModule_ProvideModelFactory;
import com.qb.shidu.di.module.RegisterModule_ProvideViewFactory;
import com.qb.shidu.presenter.RegisterPresenter;
import com.qb.shidu.presenter.RegisterPresenter_Factory;
import com.qb.shidu.presenter.contract.RegisterContract;
import com.qb.shidu.ui.activity.RegisterActivity;
import com.qb.shidu.ui.activity.RegisterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<RegisterContract.IRegisterModel> provideModelProvider;

  private Provider<RegisterContract.IRegisterView> provideViewProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    // Checked only when assertions are enabled; Builder.build is the sole caller and passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each provider below is built from fields assigned above it, so moving a step earlier would
    // give a factory a null field.
    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        RegisterModule_ProvideModelFactory.create(builder.registerModule, getApiServiceProvider);

    this.provideViewProvider =
        RegisterModule_ProvideViewFactory.create(builder.registerModule);

    // The no-op injector means the presenter gets nothing beyond its constructor inputs, the model
    // and view providers.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {
    // Sets the activity's injected fields from the presenter provider.
    registerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterComponent build() {
      // Both inputs are mandatory; a missing one fails here rather than later during injection.
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Null is rejected at once, so build sees null only when this setter was never called.
      this.registerModule = Preconditions.checkNotNull(registerModule);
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
      // Asks the AppComponent anew on each get and throws a NullPointerException if it returns
      // null.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
