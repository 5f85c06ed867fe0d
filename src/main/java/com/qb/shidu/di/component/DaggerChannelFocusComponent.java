/*
 * Gives a ChannelFocusFragment its ChannelFocusPresenter, composed from ChannelFocusModule's model
 * and view, with the model depending on the ApiService of a parent AppComponent. A caller sets
 * both the module and the parent on the builder, calls build(), and then calls inject for each
 * fragment instance. The constructor runs initialize once to chain providers from the API service,
 * through the model and view, to the presenter and finally the fragment's members injector. These
 * providers are undecorated, unlike the DoubleCheck-wrapped ones in DaggerAppComponent.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ChannelFocusModule;
import com.qb.shidu.di.module.ChannelFocusModule_ProvideModelFactory;
import com.qb.shidu.di.module.ChannelFocusModule_ProvideViewFactory;
import com.qb.shidu.presenter.ChannelFocusPresenter;
import com.qb.shidu.presenter.ChannelFocusPresenter_Factory;
import com.qb.shidu.presenter.contract.ChannelFocusContract;
import com.qb.shidu.ui.fragment.ChannelFocusFragment;
import com.qb.shidu.ui.fragment.ChannelFocusFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerChannelFocusComponent implements ChannelFocusComponent {
  private MembersInjector<ChannelFocusFragment> channelFocusFragmentMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ChannelFocusContract.IChannelFocusModel> provideModelProvider;

  private Provider<ChannelFocusContract.IChannelFocusView> provideViewProvider;

  private Provider<ChannelFocusPresenter> channelFocusPresenterProvider;

  private DaggerChannelFocusComponent(Builder builder) {
    assert builder != null;
    // The assert only fires with JVM assertions enabled; the private constructor is reached only
    // from build(), which passes itself.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the model factory below takes it as an argument; if it came later,
    // the factory would be passed null.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        ChannelFocusModule_ProvideModelFactory.create(
            builder.channelFocusModule, getApiServiceProvider);
    this.provideViewProvider = ChannelFocusModule_ProvideViewFactory.create(builder.channelFocusModule);
    // The no-op injector means no field injection runs on the presenter after the factory produces
    // it.
    this.channelFocusPresenterProvider =
        ChannelFocusPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);
    this.channelFocusFragmentMembersInjector =
        ChannelFocusFragment_MembersInjector.create(channelFocusPresenterProvider);
  }

  @Override
  public void inject(ChannelFocusFragment channelFocusFragment) {
    channelFocusFragmentMembersInjector.injectMembers(channelFocusFragment);
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Each call reaches through to the parent and rejects a null result with a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChannelFocusModule channelFocusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Neither input has a default: a missing ChannelFocusModule or AppComponent throws
     * IllegalStateException, and the module is checked first.
     */
    public ChannelFocusComponent build() {
      if (channelFocusModule == null) {
        throw new IllegalStateException(
            ChannelFocusModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelFocusComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build's check only catches a module
     * that was never set.
     */
    public Builder channelFocusModule(ChannelFocusModule channelFocusModule) {
      this.channelFocusModule = Preconditions.checkNotNull(channelFocusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
