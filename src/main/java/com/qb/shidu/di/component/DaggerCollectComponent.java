/*
 * Builds the presenter graph for a CollectActivity. The AppComponent's ApiService reaches the
 * CollectModule's model factory, and the same module provides the view. The two providers combine
 * into the CollectPresenter provider, which the activity's members injector draws on. The Builder
 * must hold the module and the AppComponent before build() wires the providers once. inject can
 * then be called for an activity.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.CollectModule;
import com.qb.shidu.di.module.CollectModule_ProvideModelFactory;
import com.qb.shidu.di.module.CollectModule_ProvideViewFactory;
import com.qb.shidu.presenter.CollectPresenter;
import com.qb.shidu.presenter.CollectPresenter_Factory;
import com.qb.shidu.presenter.contract.CollectContract;
import com.qb.shidu.ui.activity.CollectActivity;
import com.qb.shidu.ui.activity.CollectActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerCollectComponent implements CollectComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CollectContract.ICollectModel> provideModelProvider;

  private Provider<CollectContract.ICollectView> provideViewProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  private MembersInjector<CollectActivity> collectActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after its null checks, so the assert holds; it runs only when
   * assertions are enabled.
   */
  private DaggerCollectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, since each factory receives fields set on earlier
   * lines and would otherwise get null.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        CollectModule_ProvideModelFactory.create(builder.collectModule, getApiServiceProvider);

    this.provideViewProvider =
        CollectModule_ProvideViewFactory.create(builder.collectModule);

    // Passing a no-op members injector means only the model and view constructor arguments are set
    // on the presenter.
    this.collectPresenterProvider =
        CollectPresenter_Factory.create(
            MembersInjectors.<CollectPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.collectActivityMembersInjector =
        CollectActivity_MembersInjector.create(collectPresenterProvider);
  }

  @Override
  public void inject(CollectActivity activity) {
    collectActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CollectModule collectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so if neither value was set the exception names CollectModule.
     */
    public CollectComponent build() {
      if (collectModule == null) {
        throw new IllegalStateException(CollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectComponent(this);
    }

    public Builder collectModule(CollectModule collectModule) {
      // A null argument throws NullPointerException here instead of reaching build().
      this.collectModule = Preconditions.checkNotNull(collectModule);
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
