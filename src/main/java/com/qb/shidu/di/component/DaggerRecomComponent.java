/*
 * Assembles what a RecomFragment needs. The builder collects a RecomModule and an AppComponent,
 * and the constructor chains providers in this order: the AppComponent's ApiService feeds the
 * module's model provider, the model and view providers feed the RecomPresenter factory, and that
 * presenter provider feeds the fragment's members injector. Calling inject fills a fragment
 * through that injector. No provider is wrapped in a cache here, so each request goes back through
 * the factories.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.RecomModule;
import com.qb.shidu.di.module.RecomModule_ProvideModelFactory;
import com.qb.shidu.di.module.RecomModule_ProvideViewFactory;
import com.qb.shidu.presenter.RecomPresenter;
import com.qb.shidu.presenter.RecomPresenter_Factory;
import com.qb.shidu.presenter.contract.RecomContract;
import com.qb.shidu.ui.fragment.RecomFragment;
import com.qb.shidu.ui.fragment.RecomFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecomComponent implements RecomComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<RecomContract.IRecomModel> provideModelProvider;

  private Provider<RecomContract.IRecomView> provideViewProvider;

  private Provider<RecomPresenter> recomPresenterProvider;

  private MembersInjector<RecomFragment> recomFragmentMembersInjector;

  private DaggerRecomComponent(Builder builder) {
    // Checked only when assertions are enabled; Builder.build is the sole caller and passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each provider below is built from fields assigned above it, so reordering would give a
    // factory a null field.
    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        RecomModule_ProvideModelFactory.create(builder.recomModule, getApiServiceProvider);

    this.provideViewProvider = RecomModule_ProvideViewFactory.create(builder.recomModule);

    // The no-op injector means the presenter gets only its constructor inputs, the model and view
    // providers.
    this.recomPresenterProvider =
        RecomPresenter_Factory.create(
            MembersInjectors.<RecomPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.recomFragmentMembersInjector = RecomFragment_MembersInjector.create(recomPresenterProvider);
  }

  @Override
  public void inject(RecomFragment fragment) {
    // Sets the fragment's injected fields from the presenter provider.
    recomFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RecomModule recomModule;

    private AppComponent appComponent;

    private Builder() {}

    public RecomComponent build() {
      // Both inputs are mandatory; a missing one fails here rather than during injection.
      if (recomModule == null) {
        throw new IllegalStateException(RecomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecomComponent(this);
    }

    public Builder recomModule(RecomModule recomModule) {
      // Null is rejected at once, so build sees null only when this setter was never called.
      this.recomModule = Preconditions.checkNotNull(recomModule);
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
