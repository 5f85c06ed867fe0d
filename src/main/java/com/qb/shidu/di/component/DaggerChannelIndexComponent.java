/*
 * Provides a ChannelIndexActivity with a ChannelIndexPresenter, built by its factory from a model
 * and a view supplied by ChannelIndexModule; the model factory also takes the ApiService exposed
 * by a parent AppComponent. The caller sets the module and the parent on the builder, then calls
 * build(), then injects each activity. build() rejects a missing input, so initialize always sees
 * both. The provider chain runs API service, model, view, presenter, members injector, and none of
 * these links memoizes, unlike the DoubleCheck bindings in DaggerAppComponent.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ChannelIndexModule;
import com.qb.shidu.di.module.ChannelIndexModule_ProvideModelFactory;
import com.qb.shidu.di.module.ChannelIndexModule_ProvideViewFactory;
import com.qb.shidu.presenter.ChannelIndexPresenter;
import com.qb.shidu.presenter.ChannelIndexPresenter_Factory;
import com.qb.shidu.presenter.contract.ChannelIndexContract;
import com.qb.shidu.ui.activity.ChannelIndexActivity;
import com.qb.shidu.ui.activity.ChannelIndexActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerChannelIndexComponent implements ChannelIndexComponent {
  private MembersInjector<ChannelIndexActivity> channelIndexActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ChannelIndexContract.IChannelIndexModel> provideModelProvider;

  private Provider<ChannelIndexContract.IChannelIndexView> provideViewProvider;

  private Provider<ChannelIndexPresenter> channelIndexPresenterProvider;

  private DaggerChannelIndexComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Defers to the parent component: nothing is fetched here, and only a reference is kept for
    // later get calls.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        ChannelIndexModule_ProvideModelFactory.create(
            builder.channelIndexModule, getApiServiceProvider);
    // Depends only on the module, so its position relative to the model provider does not matter,
    // but it must come before the presenter.
    this.provideViewProvider = ChannelIndexModule_ProvideViewFactory.create(builder.channelIndexModule);
    // Takes the providers assigned above; the no-op injector means nothing further is injected
    // into the presenter once it exists.
    this.channelIndexPresenterProvider =
        ChannelIndexPresenter_Factory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider);
    this.channelIndexActivityMembersInjector =
        ChannelIndexActivity_MembersInjector.create(channelIndexPresenterProvider);
  }

  @Override
  public void inject(ChannelIndexActivity channelIndexActivity) {
    channelIndexActivityMembersInjector.injectMembers(channelIndexActivity);
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Queries the parent on each get and throws NullPointerException with this message if the
      // parent returns null.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChannelIndexModule channelIndexModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the parent, so with neither set the exception names
     * ChannelIndexModule.
     */
    public ChannelIndexComponent build() {
      if (channelIndexModule == null) {
        throw new IllegalStateException(
            ChannelIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelIndexComponent(this);
    }

    public Builder channelIndexModule(ChannelIndexModule channelIndexModule) {
      this.channelIndexModule = Preconditions.checkNotNull(channelIndexModule);
      return this;
    }

    /**
     * A null parent throws NullPointerException at once through checkNotNull instead of waiting
     * for build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
