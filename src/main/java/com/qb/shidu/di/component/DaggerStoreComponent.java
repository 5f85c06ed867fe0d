/*
 * Wires a StoreFragment to its presenter through a chain of providers. The Builder must receive a
 * StoreModule and an AppComponent before build() creates the component. initialize turns the
 * AppComponent's ApiService into a provider, gives it to the module's model factory, takes the
 * view from the same module, and builds the presenter factory from the model and view. inject()
 * passes a fragment to the members injector that sits on top of that presenter provider.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.StoreModule;
import com.qb.shidu.di.module.StoreModule_ProvideModelFactory;
import com.qb.shidu.di.module.StoreModule_ProvideViewFactory;
import com.qb.shidu.presenter.StorePresneter;
import com.qb.shidu.presenter.StorePresneter_Factory;
import com.qb.shidu.presenter.contract.StoreContract;
import com.qb.shidu.ui.fragment.StoreFragment;
import com.qb.shidu.ui.fragment.StoreFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerStoreComponent implements StoreComponent {
  private Provider<StoreContract.IStoreView> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<StoreContract.IStoreModel> provideModelProvider;

  private Provider<StorePresneter> storePresneterProvider;

  private MembersInjector<StoreFragment> storeFragmentMembersInjector;

  private DaggerStoreComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies, because each factory receives providers that must already
   * be assigned: ApiService, then model, then view, then presenter, then the fragment injector.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        StoreModule_ProvideModelFactory.create(builder.storeModule, getApiServiceProvider);

    this.provideViewProvider = StoreModule_ProvideViewFactory.create(builder.storeModule);

    // The noOp injector leaves the presenter without member injection, so it depends only on the
    // model and view handed to its constructor.
    this.storePresneterProvider =
        StorePresneter_Factory.create(
            MembersInjectors.<StorePresneter>noOp(), provideModelProvider, provideViewProvider);

    this.storeFragmentMembersInjector =
        StoreFragment_MembersInjector.create(storePresneterProvider);
  }

  @Override
  public void inject(StoreFragment fragment) {
    storeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each get() asks the AppComponent for its ApiService, and a null result fails fast with a
   * NullPointerException.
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
    private StoreModule storeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent throws an IllegalStateException naming the missing type,
     * and the module is tested first.
     */
    public StoreComponent build() {
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreComponent(this);
    }

    /**
     * A null argument is refused at once; the setter returns the same Builder so calls can be
     * chained.
     */
    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
