/*
 * Assembles the presenter for a CommonActivity. The AppComponent's ApiService goes into the
 * CommonModule's model factory, and the module also supplies the view. Both feed the
 * CommonPresenter provider, which the activity's members injector uses. The Builder needs the
 * module and the AppComponent before build() wires everything once, and inject comes after.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.CommonModule;
import com.qb.shidu.di.module.CommonModule_ProvideModelFactory;
import com.qb.shidu.di.module.CommonModule_ProvideViewFactory;
import com.qb.shidu.presenter.CommonPresenter;
import com.qb.shidu.presenter.CommonPresenter_Factory;
import com.qb.shidu.presenter.contract.CommonContract;
import com.qb.shidu.ui.activity.CommonActivity;
import com.qb.shidu.ui.activity.CommonActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerCommonComponent implements CommonComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CommonContract.ICommonModel> provideModelProvider;

  private Provider<CommonContract.ICommonView> provideViewProvider;

  private Provider<CommonPresenter> commonPresenterProvider;

  private MembersInjector<CommonActivity> commonActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after both null checks, so the assert holds; it is checked
   * only when assertions are on.
   */
  private DaggerCommonComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order, since each factory takes providers assigned above it and
   * an unset field would be null.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        CommonModule_ProvideModelFactory.create(builder.commonModule, getApiServiceProvider);

    this.provideViewProvider =
        CommonModule_ProvideViewFactory.create(builder.commonModule);

    // The no-op members injector means the presenter receives only its constructor arguments, the
    // model and the view.
    this.commonPresenterProvider =
        CommonPresenter_Factory.create(
            MembersInjectors.<CommonPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.commonActivityMembersInjector =
        CommonActivity_MembersInjector.create(commonPresenterProvider);
  }

  @Override
  public void inject(CommonActivity activity) {
    commonActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommonModule commonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both unset the message names CommonModule.
     */
    public CommonComponent build() {
      if (commonModule == null) {
        throw new IllegalStateException(CommonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonComponent(this);
    }

    public Builder commonModule(CommonModule commonModule) {
      // A null argument throws NullPointerException immediately.
      this.commonModule = Preconditions.checkNotNull(commonModule);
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
