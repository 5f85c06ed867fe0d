/*
 * Assembles what a ProfileActivity needs. The builder collects a ProfileModule and an
 * AppComponent, and the constructor chains providers in this order: the AppComponent's ApiService
 * feeds the module's model provider, the model and view providers feed the ProfielPresenter
 * factory, and that presenter provider feeds the activity's members injector. Calling inject fills
 * an activity through that injector. No provider is wrapped in a cache here, so each request goes
 * back through the factories.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ProfileModule;
import com.qb.shidu.di.module.ProfileModule_ProvideModelFactory;
import com.qb.shidu.di.module.ProfileModule_ProvideViewFactory;
import com.qb.shidu.presenter.ProfielPresenter;
import com.qb.shidu.presenter.ProfielPresenter_Factory;
import com.qb.shidu.presenter.contract.ProfileContract;
import com.qb.shidu.ui.activity.ProfileActivity;
import com.qb.shidu.ui.activity.ProfileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ProfileContract.IProfileModel> provideModelProvider;

  private Provider<ProfileContract.IProfileView> provideViewProvider;

  private Provider<ProfielPresenter> profielPresenterProvider;

  private MembersInjector<ProfileActivity> profileActivityMembersInjector;

  private DaggerProfileComponent(Builder builder) {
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
    // hand a factory a null field.
    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        ProfileModule_ProvideModelFactory.create(builder.profileModule, getApiServiceProvider);

    this.provideViewProvider =
        ProfileModule_ProvideViewFactory.create(builder.profileModule);

    // The no-op injector means the presenter gets nothing beyond its constructor inputs, the model
    // and view providers.
    this.profielPresenterProvider =
        ProfielPresenter_Factory.create(
            MembersInjectors.<ProfielPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(profielPresenterProvider);
  }

  @Override
  public void inject(ProfileActivity activity) {
    // Sets the activity's injected fields from the presenter provider.
    profileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private AppComponent appComponent;

    private Builder() {}

    public ProfileComponent build() {
      // Both inputs are mandatory; a missing one fails here rather than later during injection.
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public Builder profileModule(ProfileModule profileModule) {
      // Null is rejected at once, so build sees null only when this setter was never called.
      this.profileModule = Preconditions.checkNotNull(profileModule);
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
