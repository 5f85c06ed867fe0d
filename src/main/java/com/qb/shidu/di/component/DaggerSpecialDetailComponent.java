/*
 * Builds the object graph that gives a SpecialDetailActivity its presenter. The Builder collects a
 * SpecialDetailModule and an AppComponent, both required, and build() then runs initialize.
 * initialize chains providers: the ApiService from the AppComponent feeds the module's model
 * factory, the module also supplies the view, and the model and view go into the presenter
 * factory. The presenter provider then backs the activity's members injector, which inject() uses.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.SpecialDetailModule;
import com.qb.shidu.di.module.SpecialDetailModule_ProvideModelFactory;
import com.qb.shidu.di.module.SpecialDetailModule_ProvideViewFactory;
import com.qb.shidu.presenter.SpecialDetailPresenter;
import com.qb.shidu.presenter.SpecialDetailPresenter_Factory;
import com.qb.shidu.presenter.contract.SpecialDetailContract;
import com.qb.shidu.ui.activity.SpecialDetailActivity;
import com.qb.shidu.ui.activity.SpecialDetailActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerSpecialDetailComponent implements SpecialDetailComponent {
  private Provider<SpecialDetailContract.ISpecialDetailView> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SpecialDetailContract.ISpecialDetailModel> provideModelProvider;

  private Provider<SpecialDetailPresenter> specialDetailPresenterProvider;

  private MembersInjector<SpecialDetailActivity> specialDetailActivityMembersInjector;

  private DaggerSpecialDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created after the providers they take, so the ApiService provider comes first,
   * the model provider next, and the presenter before the activity injector. Swapping these steps
   * would pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        SpecialDetailModule_ProvideModelFactory.create(
            builder.specialDetailModule, getApiServiceProvider);

    this.provideViewProvider =
        SpecialDetailModule_ProvideViewFactory.create(builder.specialDetailModule);

    // The noOp members injector means the presenter gets no field injection after it is built;
    // only its constructor arguments, the model and the view, come from the graph.
    this.specialDetailPresenterProvider =
        SpecialDetailPresenter_Factory.create(
            MembersInjectors.<SpecialDetailPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.specialDetailActivityMembersInjector =
        SpecialDetailActivity_MembersInjector.create(specialDetailPresenterProvider);
  }

  @Override
  public void inject(SpecialDetailActivity activity) {
    specialDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Adapts AppComponent.getApiService() to a Provider and calls it on each get(); a null result
   * makes checkNotNull throw a NullPointerException with the given message rather than passing
   * null to the model factory.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SpecialDetailModule specialDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each field must have been set through its setter. If one is missing, build() throws an
     * IllegalStateException naming that type, and the module is checked first, so with both
     * missing the message names SpecialDetailModule.
     */
    public SpecialDetailComponent build() {
      if (specialDetailModule == null) {
        throw new IllegalStateException(
            SpecialDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialDetailComponent(this);
    }

    /**
     * checkNotNull rejects a null argument here, so build() only ever sees a field that is unset,
     * never one set to null; returning this allows chained calls.
     */
    public Builder specialDetailModule(SpecialDetailModule specialDetailModule) {
      this.specialDetailModule = Preconditions.checkNotNull(specialDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
