/*
 * Assembles what a RechargeActivity needs. The builder collects a RechargeModule and an
 * AppComponent, and the constructor chains providers in this order: the AppComponent's ApiService
 * feeds the module's model provider, the model and view providers feed the RechargePresenter
 * factory, and that presenter provider feeds the activity's members injector. Calling inject fills
 * an activity through that injector. No provider is wrapped in a cache here, so each request goes
 * back through the factories.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.RechargeModule;
import com.qb.shidu.di.module.RechargeModule_ProvideModelFactory;
import com.qb.shidu.di.module.RechargeModule_ProvideViewFactory;
import com.qb.shidu.presenter.RechargePresenter;
import com.qb.shidu.presenter.RechargePresenter_Factory;
import com.qb.shidu.presenter.contract.RechargeContract;
import com.qb.shidu.ui.activity.RechargeActivity;
import com.qb.shidu.ui.activity.RechargeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRechargeComponent implements RechargeComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<RechargeContract.IRechargeModel> provideModelProvider;

  private Provider<RechargeContract.IRechargeView> provideViewProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private DaggerRechargeComponent(Builder builder) {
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
        RechargeModule_ProvideModelFactory.create(builder.rechargeModule, getApiServiceProvider);

    this.provideViewProvider =
        RechargeModule_ProvideViewFactory.create(builder.rechargeModule);

    // The no-op injector means the presenter gets nothing beyond its constructor inputs, the model
    // and view providers.
    this.rechargePresenterProvider =
        RechargePresenter_Factory.create(
            MembersInjectors.<RechargePresenter>noOp(), provideModelProvider, provideViewProvider);

    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(rechargePresenterProvider);
  }

  @Override
  public void inject(RechargeActivity activity) {
    // Sets the activity's injected fields from the presenter provider.
    rechargeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RechargeModule rechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    public RechargeComponent build() {
      // Both inputs are mandatory; a missing one fails here rather than later during injection.
      if (rechargeModule == null) {
        throw new IllegalStateException(RechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeComponent(this);
    }

    public Builder rechargeModule(RechargeModule rechargeModule) {
      // Null is rejected at once, so build sees null only when this setter was never called.
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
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
