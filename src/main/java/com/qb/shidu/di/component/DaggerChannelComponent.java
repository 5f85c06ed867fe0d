/*
 * Fills a ChannelFragment's injected members with a ChannelPresenter, which its factory assembles
 * from ChannelModule's model and view; the model is given the ApiService taken from a required
 * parent AppComponent. The call order is builder(), channelModule(...), appComponent(...),
 * build(), then inject(fragment) as many times as needed. initialize runs once from the
 * constructor and fixes the provider graph. No provider is wrapped in DoubleCheck, so any reuse of
 * the model, view or presenter is left to the factories themselves.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ChannelModule;
import com.qb.shidu.di.module.ChannelModule_ProvideModelFactory;
import com.qb.shidu.di.module.ChannelModule_ProvideViewFactory;
import com.qb.shidu.presenter.ChannelPresenter;
import com.qb.shidu.presenter.ChannelPresenter_Factory;
import com.qb.shidu.presenter.contract.ChannelContract;
import com.qb.shidu.ui.fragment.ChannelFragment;
import com.qb.shidu.ui.fragment.ChannelFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerChannelComponent implements ChannelComponent {
  private MembersInjector<ChannelFragment> channelFragmentMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ChannelContract.IChannelModel> provideModelProvider;

  private Provider<ChannelContract.IChannelView> provideViewProvider;

  private Provider<ChannelPresenter> channelPresenterProvider;

  private DaggerChannelComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Holds only a reference to the parent; getApiService is not called until the model factory
    // calls get.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        ChannelModule_ProvideModelFactory.create(builder.channelModule, getApiServiceProvider);
    // The view comes from the module alone and takes no other provider, so it does not depend on
    // the API service.
    this.provideViewProvider = ChannelModule_ProvideViewFactory.create(builder.channelModule);
    // The presenter needs both providers above to be assigned already; the no-op injector adds no
    // field injection after creation.
    this.channelPresenterProvider =
        ChannelPresenter_Factory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider);
    this.channelFragmentMembersInjector =
        ChannelFragment_MembersInjector.create(channelPresenterProvider);
  }

  @Override
  public void inject(ChannelFragment channelFragment) {
    // Uses the single members injector built in initialize, so every injected fragment goes
    // through the same presenter provider.
    channelFragmentMembersInjector.injectMembers(channelFragment);
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Delegates on every call; a null from the parent becomes a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChannelModule channelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the parent, so if both are missing the exception names
     * ChannelModule.
     */
    public ChannelComponent build() {
      if (channelModule == null) {
        throw new IllegalStateException(ChannelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelComponent(this);
    }

    public Builder channelModule(ChannelModule channelModule) {
      this.channelModule = Preconditions.checkNotNull(channelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
