/*
 * Wires a ChannelFollowActivity to a ChannelFollowPresenter whose model, from ChannelFollowModule,
 * needs an ApiService from a parent AppComponent, and whose view comes from the same module. The
 * builder takes the module and the parent, both mandatory, and build() hands them to the private
 * constructor, where initialize assembles the providers once. inject(activity) then runs the
 * members injector built last, which holds the presenter provider. Nothing is wrapped in
 * DoubleCheck, so repeated injections get whatever the factories return, with no caching in this
 * class.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ChannelFollowModule;
import com.qb.shidu.di.module.ChannelFollowModule_ProvideModelFactory;
import com.qb.shidu.di.module.ChannelFollowModule_ProvideViewFactory;
import com.qb.shidu.presenter.ChannelFollowPresenter;
import com.qb.shidu.presenter.ChannelFollowPresenter_Factory;
import com.qb.shidu.presenter.contract.ChannelFollowContract;
import com.qb.shidu.ui.activity.ChannelFollowActivity;
import com.qb.shidu.ui.activity.ChannelFollowActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerChannelFollowComponent implements ChannelFollowComponent {
  private MembersInjector<ChannelFollowActivity> channelFollowActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ChannelFollowContract.IChannelFollowModel> provideModelProvider;

  private Provider<ChannelFollowContract.IChannelFollowView> provideViewProvider;

  private Provider<ChannelFollowPresenter> channelFollowPresenterProvider;

  private DaggerChannelFollowComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapter stores the parent and calls getApiService only on demand, so the parent's own
    // caching decides whether the same service is reused.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    // Placed after the service provider so the factory receives a non-null provider; the reverse
    // order would pass the default null field.
    this.provideModelProvider =
        ChannelFollowModule_ProvideModelFactory.create(
            builder.channelFollowModule, getApiServiceProvider);
    this.provideViewProvider = ChannelFollowModule_ProvideViewFactory.create(builder.channelFollowModule);
    // Built from the model and view providers above; the no-op members injector leaves the
    // presenter without field injection after it is produced.
    this.channelFollowPresenterProvider =
        ChannelFollowPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);
    this.channelFollowActivityMembersInjector =
        ChannelFollowActivity_MembersInjector.create(channelFollowPresenterProvider);
  }

  @Override
  public void inject(ChannelFollowActivity channelFollowActivity) {
    // Hands the whole injection to the members injector built at the end of initialize.
    channelFollowActivityMembersInjector.injectMembers(channelFollowActivity);
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null ApiService from the parent becomes a NullPointerException with this message, so the
      // lookup fails here rather than later in the model.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChannelFollowModule channelFollowModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() throws IllegalStateException naming
     * ChannelFollowModule, since this component has no default for the module.
     */
    public ChannelFollowComponent build() {
      if (channelFollowModule == null) {
        throw new IllegalStateException(
            ChannelFollowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelFollowComponent(this);
    }

    public Builder channelFollowModule(ChannelFollowModule channelFollowModule) {
      this.channelFollowModule = Preconditions.checkNotNull(channelFollowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
