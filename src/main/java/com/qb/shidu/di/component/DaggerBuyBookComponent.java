/*
 * Supplies a BuyBookActivity with its presenter, built from a BuyBookModule model and view; the
 * model also receives the ApiService owned by a parent AppComponent. The builder must be given
 * both the module and the parent before build(). initialize then creates providers in the order
 * service, model, view, presenter, members injector, and each one receives the ones before it. The
 * providers are plain factories with no DoubleCheck, so nothing in this class keeps a model or
 * presenter between inject() calls.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.BuyBookModule;
import com.qb.shidu.di.module.BuyBookModule_ProvideModelFactory;
import com.qb.shidu.di.module.BuyBookModule_ProvideViewFactory;
import com.qb.shidu.presenter.BuyBookPresenter;
import com.qb.shidu.presenter.BuyBookPresenter_Factory;
import com.qb.shidu.presenter.contract.BuyBookContract;
import com.qb.shidu.ui.activity.BuyBookActivity;
import com.qb.shidu.ui.activity.BuyBookActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerBuyBookComponent implements BuyBookComponent {
  private MembersInjector<BuyBookActivity> buyBookActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<BuyBookContract.IBuyBookModel> provideModelProvider;

  private Provider<BuyBookContract.IBuyBookView> provideViewProvider;

  private Provider<BuyBookPresenter> buyBookPresenterProvider;

  private DaggerBuyBookComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bridges to the parent lazily: appComponent is stored and is only queried when a model is
    // requested.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    // Must follow the line above; if the two were swapped, the factory would receive the
    // still-null getApiServiceProvider field.
    this.provideModelProvider =
        BuyBookModule_ProvideModelFactory.create(builder.buyBookModule, getApiServiceProvider);
    this.provideViewProvider = BuyBookModule_ProvideViewFactory.create(builder.buyBookModule);
    // noOp means no further members are injected into the presenter once the factory returns it.
    this.buyBookPresenterProvider =
        BuyBookPresenter_Factory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider);
    this.buyBookActivityMembersInjector =
        BuyBookActivity_MembersInjector.create(buyBookPresenterProvider);
  }

  @Override
  public void inject(BuyBookActivity buyBookActivity) {
    buyBookActivityMembersInjector.injectMembers(buyBookActivity);
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from the parent becomes a NullPointerException carrying this message, so the
      // failure shows up here rather than inside the model.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private BuyBookModule buyBookModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: setting only buyBookModule makes build throw IllegalStateException naming
     * AppComponent. The module check runs first, so with neither set the message names
     * BuyBookModule.
     */
    public BuyBookComponent build() {
      if (buyBookModule == null) {
        throw new IllegalStateException(BuyBookModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyBookComponent(this);
    }

    public Builder buyBookModule(BuyBookModule buyBookModule) {
      this.buyBookModule = Preconditions.checkNotNull(buyBookModule);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException at once for a null argument, so build's null check
     * only fires when this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
