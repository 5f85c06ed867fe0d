/*
 * Supplies a CmtListFragment with its presenter. The ApiService obtained from the AppComponent
 * goes into the CmtListModule's model provider. That provider and the module's view provider build
 * the CmtListPresenter provider, which the fragment's members injector uses. Callers set the
 * module and the AppComponent on the Builder, call build(), and then call inject.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.CmtListModule;
import com.qb.shidu.di.module.CmtListModule_ProvideModelFactory;
import com.qb.shidu.di.module.CmtListModule_ProvideViewFactory;
import com.qb.shidu.presenter.CmtListPresenter;
import com.qb.shidu.presenter.CmtListPresenter_Factory;
import com.qb.shidu.presenter.contract.CmtListContract;
import com.qb.shidu.ui.fragment.CmtListFragment;
import com.qb.shidu.ui.fragment.CmtListFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerCmtListComponent implements CmtListComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CmtListContract.ICmtListModel> provideModelProvider;

  private Provider<CmtListContract.ICmtListView> provideViewProvider;

  private Provider<CmtListPresenter> cmtListPresenterProvider;

  private MembersInjector<CmtListFragment> cmtListFragmentMembersInjector;

  /**
   * Called only by Builder.build() after both inputs are known non-null; the assert is checked
   * only when assertions are on.
   */
  private DaggerCmtListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each factory takes providers created on earlier lines, and a later-assigned
   * field would still be null at that point.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        CmtListModule_ProvideModelFactory.create(
            builder.cmtListModule, getApiServiceProvider);

    this.provideViewProvider =
        CmtListModule_ProvideViewFactory.create(builder.cmtListModule);

    // The noOp members injector leaves the presenter with just its constructor inputs, the model
    // and view.
    this.cmtListPresenterProvider =
        CmtListPresenter_Factory.create(
            MembersInjectors.<CmtListPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.cmtListFragmentMembersInjector =
        CmtListFragment_MembersInjector.create(cmtListPresenterProvider);
  }

  @Override
  public void inject(CmtListFragment fragment) {
    cmtListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CmtListModule cmtListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first; if both are missing, the message names CmtListModule.
     */
    public CmtListComponent build() {
      if (cmtListModule == null) {
        throw new IllegalStateException(CmtListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCmtListComponent(this);
    }

    public Builder cmtListModule(CmtListModule cmtListModule) {
      // Null fails at once with NullPointerException.
      this.cmtListModule = Preconditions.checkNotNull(cmtListModule);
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
