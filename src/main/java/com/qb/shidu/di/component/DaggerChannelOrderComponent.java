/*
 * Wires the dependencies for a ChannelOrderFragment. An ApiService from the AppComponent feeds the
 * model provider, and the ChannelOrderModule supplies both model and view to the
 * ChannelOrderPresenter provider, which the fragment's members injector uses. Both the module and
 * the AppComponent must be given to the Builder before build(). build() runs initialize once, and
 * only then may inject be called.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.ChannelOrderModule;
import com.qb.shidu.di.module.ChannelOrderModule_ProvideModelFactory;
import com.qb.shidu.di.module.ChannelOrderModule_ProvideViewFactory;
import com.qb.shidu.presenter.ChannelOrderPresenter;
import com.qb.shidu.presenter.ChannelOrderPresenter_Factory;
import com.qb.shidu.presenter.contract.ChannelOrderContract;
import com.qb.shidu.ui.fragment.ChannelOrderFragment;
import com.qb.shidu.ui.fragment.ChannelOrderFragment_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerChannelOrderComponent implements ChannelOrderComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ChannelOrderContract.IChannelOrderModel> provideModelProvider;

  private Provider<ChannelOrderContract.IChannelOrderView> provideViewProvider;

  private Provider<ChannelOrderPresenter> channelOrderPresenterProvider;

  private MembersInjector<ChannelOrderFragment> channelOrderFragmentMembersInjector;

  /**
   * Only Builder.build() reaches this, after both inputs were checked, so the assert holds; it is
   * evaluated only when assertions are enabled.
   */
  private DaggerChannelOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes, since a field read too early would
   * still be null and be handed to the factory.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        ChannelOrderModule_ProvideModelFactory.create(
            builder.channelOrderModule, getApiServiceProvider);

    this.provideViewProvider =
        ChannelOrderModule_ProvideViewFactory.create(builder.channelOrderModule);

    // The do-nothing members injector means the presenter gets only its constructor arguments, the
    // model and the view.
    this.channelOrderPresenterProvider =
        ChannelOrderPresenter_Factory.create(
            MembersInjectors.<ChannelOrderPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.channelOrderFragmentMembersInjector =
        ChannelOrderFragment_MembersInjector.create(channelOrderPresenterProvider);
  }

  @Override
  public void inject(ChannelOrderFragment fragment) {
    channelOrderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChannelOrderModule channelOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both unset the message names
     * ChannelOrderModule.
     */
    public ChannelOrderComponent build() {
      if (channelOrderModule == null) {
        throw new IllegalStateException(
            ChannelOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelOrderComponent(this);
    }

    public Builder channelOrderModule(ChannelOrderModule channelOrderModule) {
      // A null argument fails here with NullPointerException, not later in build().
      this.channelOrderModule = Preconditions.checkNotNull(channelOrderModule);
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
