/*
 * Chains four providers built in initialize: ApiService from AppComponent, then FeedbackModule's
 * model and view, then the presenter factory, ending in a members injector for FeedbackActivity.
 * Builder.build checks that both inputs were set before the private constructor runs, and nothing
 * else can create the component. The providers are plain, uncached links, so each inject goes back
 * through the factories.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.FeedbackModule;
import com.qb.shidu.di.module.FeedbackModule_ProvideModelFactory;
import com.qb.shidu.di.module.FeedbackModule_ProvideViewFactory;
import com.qb.shidu.presenter.FeedbackPresenter;
import com.qb.shidu.presenter.FeedbackPresenter_Factory;
import com.qb.shidu.presenter.contract.FeedbackContract;
import com.qb.shidu.ui.activity.FeedbackActivity;
import com.qb.shidu.ui.activity.FeedbackActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FeedbackActivity to a FeedbackPresenter built from FeedbackModule and the ApiService
 * exposed by AppComponent; the graph is built once, in the constructor.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Holds the AppComponent bridge that feeds the model factory.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<FeedbackContract.IFeedbackModel> provideModelProvider;

  private Provider<FeedbackContract.IFeedbackView> provideViewProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private DaggerFeedbackComponent(Builder builder) {
    // This is an assert, so it does nothing unless assertions are enabled; build always passes a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Fields must be filled in dependency order because each create
   * call stores the provider it is given.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        FeedbackModule_ProvideModelFactory.create(builder.feedbackModule, getApiServiceProvider);

    this.provideViewProvider =
        FeedbackModule_ProvideViewFactory.create(builder.feedbackModule);

    // Both the model and view providers were assigned above; noOp skips member injection on the
    // presenter.
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(
            MembersInjectors.<FeedbackPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // Delegates to the members injector, which takes its presenter from feedbackPresenterProvider.
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing FeedbackModule is reported first, for example
     * com.qb.shidu.di.module.FeedbackModule must be set, before AppComponent is checked.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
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
      // Looks up ApiService on each get and throws a NullPointerException with this message if
      // AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
