/*
 * Builds the object graph behind a ChargeRecordActivity. The ChargeRecordModule turns an
 * ApiService, read through the AppComponent, into the model, and supplies the view. Both feed the
 * ChargeRecordPresenter provider, which the activity's members injector holds. The Builder needs
 * the module and the AppComponent before build(), which wires all providers once. After that,
 * inject fills a given activity.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ChargeRecordModule;
import com.qb.shidu.di.module.ChargeRecordModule_ProvideModelFactory;
import com.qb.shidu.di.module.ChargeRecordModule_ProvideViewFactory;
import com.qb.shidu.presenter.ChargeRecordPresenter;
import com.qb.shidu.presenter.ChargeRecordPresenter_Factory;
import com.qb.shidu.presenter.contract.ChargeRecordContract;
import com.qb.shidu.ui.activity.ChargeRecordActivity;
import com.qb.shidu.ui.activity.ChargeRecordActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerChargeRecordComponent implements ChargeRecordComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ChargeRecordContract.IChargeRecordModel> provideModelProvider;

  private Provider<ChargeRecordContract.IChargeRecordView> provideViewProvider;

  private Provider<ChargeRecordPresenter> chargeRecordPresenterProvider;

  private MembersInjector<ChargeRecordActivity> chargeRecordActivityMembersInjector;

  /**
   * Reached only from Builder.build(), whose checks guarantee the assert; the assert itself runs
   * only with assertions enabled.
   */
  private DaggerChargeRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: the ApiService provider before the model, model and view before
   * the presenter, presenter before the injector; reordering would pass null fields into the
   * factories.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        ChargeRecordModule_ProvideModelFactory.create(builder.chargeRecordModule, getApiServiceProvider);

    this.provideViewProvider =
        ChargeRecordModule_ProvideViewFactory.create(builder.chargeRecordModule);

    // A no-op members injector is passed, so nothing beyond the model and view constructor
    // arguments is set on the presenter.
    this.chargeRecordPresenterProvider =
        ChargeRecordPresenter_Factory.create(
            MembersInjectors.<ChargeRecordPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.chargeRecordActivityMembersInjector =
        ChargeRecordActivity_MembersInjector.create(chargeRecordPresenterProvider);
  }

  @Override
  public void inject(ChargeRecordActivity activity) {
    chargeRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChargeRecordModule chargeRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With both fields unset, the module check runs first, so the exception names
     * ChargeRecordModule.
     */
    public ChargeRecordComponent build() {
      if (chargeRecordModule == null) {
        throw new IllegalStateException(
            ChargeRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChargeRecordComponent(this);
    }

    public Builder chargeRecordModule(ChargeRecordModule chargeRecordModule) {
      // Rejects null immediately with NullPointerException, so build() only ever sees a missing
      // value, never a null one passed in.
      this.chargeRecordModule = Preconditions.checkNotNull(chargeRecordModule);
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
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
