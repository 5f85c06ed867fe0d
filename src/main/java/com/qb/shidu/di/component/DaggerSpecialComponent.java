/*
 * Assembles what a SpecialActivity needs. The builder collects a SpecialModule and an
 * AppComponent, and the constructor chains providers in this order: the AppComponent's ApiService
 * feeds the module's model provider, the model and view providers feed the SpecialPresenter
 * factory, and that presenter provider feeds the activity's members injector. Calling inject fills
 * an activity through that injector. No provider is wrapped in a cache here, so each request goes
 * back through the factories.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.SpecialModule;
import com.qb.shidu.di.module.SpecialModule_ProvideModelFactory;
import com.qb.shidu.di.module.SpecialModule_ProvideViewFactory;
import com.qb.shidu.presenter.SpecialPresenter;
import com.qb.shidu.presenter.SpecialPresenter_Factory;
import com.qb.shidu.presenter.contract.SpecialContract;
import com.qb.shidu.ui.activity.SpecialActivity;
import com.qb.shidu.ui.activity.SpecialActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecialComponent implements SpecialComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SpecialContract.ISpecialModel> provideModelProvider;

  private Provider<SpecialContract.ISpecialView> provideViewProvider;

  private Provider<SpecialPresenter> specialPresenterProvider;

  private MembersInjector<SpecialActivity> specialActivityMembersInjector;

  private DaggerSpecialComponent(Builder builder) {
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
        SpecialModule_ProvideModelFactory.create(builder.specialModule, getApiServiceProvider);

    this.provideViewProvider =
        SpecialModule_ProvideViewFactory.create(builder.specialModule);

    // The no-op injector means the presenter gets nothing beyond its constructor inputs, the model
    // and view providers.
    this.specialPresenterProvider =
        SpecialPresenter_Factory.create(
            MembersInjectors.<SpecialPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.specialActivityMembersInjector =
        SpecialActivity_MembersInjector.create(specialPresenterProvider);
  }

  @Override
  public void inject(SpecialActivity activity) {
    // Sets the activity's injected fields from the presenter provider.
    specialActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SpecialModule specialModule;

    private AppComponent appComponent;

    private Builder() {}

    public SpecialComponent build() {
      // Both inputs are mandatory; a missing one fails here rather than later during injection.
      if (specialModule == null) {
        throw new IllegalStateException(SpecialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialComponent(this);
    }

    public Builder specialModule(SpecialModule specialModule) {
      // Null is rejected at once, so build sees null only when this setter was never called.
      this.specialModule = Preconditions.checkNotNull(specialModule);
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
