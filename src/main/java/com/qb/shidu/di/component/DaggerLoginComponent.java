/*
 * Builds LoginActivity's injection graph. Builder collects a LoginModule and an AppComponent, and
 * build checks both before calling the private constructor. initialize links ApiService to the
 * model factory, the model and view to LoginPresenter_Factory, and that factory to the activity's
 * members injector. Calling inject repeats only the final step, drawing a presenter through the
 * stored providers, none of which caches its result.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.LoginModule;
import com.qb.shidu.di.module.LoginModule_ProvideModelFactory;
import com.qb.shidu.di.module.LoginModule_ProvideViewFactory;
import com.qb.shidu.presenter.LoginPresenter;
import com.qb.shidu.presenter.LoginPresenter_Factory;
import com.qb.shidu.presenter.contract.LoginContract;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LoginActivity to a LoginPresenter built from LoginModule and the ApiService
 * exposed by AppComponent; the graph is built once, in the constructor.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<LoginContract.ILoginModel> provideModelProvider;

  private Provider<LoginContract.ILoginView> provideViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    // Only enforced with assertions on; the constructor is private and reached only from build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A later step reads the field set by an earlier one, so this order cannot change; for example,
   * moving the model step first would capture a null ApiService provider.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        LoginModule_ProvideModelFactory.create(builder.loginModule, getApiServiceProvider);

    this.provideViewProvider =
        LoginModule_ProvideViewFactory.create(builder.loginModule);

    // noOp means no members are injected into the presenter once it is constructed.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call builds a new component, so repeated builds on one Builder share its module and
     * AppComponent.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null throws a NullPointerException, so a field that was set is never null at build.
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
      // Defers to AppComponent each time and rejects a null ApiService with a
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
