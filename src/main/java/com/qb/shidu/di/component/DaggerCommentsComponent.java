/*
 * Provides a CommentsActivity with its presenter. The ApiService, taken through the AppComponent,
 * flows into the CommentsModule's model factory, and the module also supplies the view. Both feed
 * the CommentsPresenter provider, which the activity's members injector holds. Set both the module
 * and the AppComponent on the Builder, call build() to wire the providers once, then call inject.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.CommentsModule;
import com.qb.shidu.di.module.CommentsModule_ProvideModelFactory;
import com.qb.shidu.di.module.CommentsModule_ProvideViewFactory;
import com.qb.shidu.presenter.CommentsPresenter;
import com.qb.shidu.presenter.CommentsPresenter_Factory;
import com.qb.shidu.presenter.contract.CommentsContract;
import com.qb.shidu.ui.activity.CommentsActivity;
import com.qb.shidu.ui.activity.CommentsActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerCommentsComponent implements CommentsComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CommentsContract.ICommentsModel> provideModelProvider;

  private Provider<CommentsContract.ICommentsView> provideViewProvider;

  private Provider<CommentsPresenter> commentsPresenterProvider;

  private MembersInjector<CommentsActivity> commentsActivityMembersInjector;

  /**
   * Reached only through Builder.build(), whose checks make the assert true; the assert runs only
   * with assertions enabled.
   */
  private DaggerCommentsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because each factory is handed fields from earlier
   * lines and a later one would still be null.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        CommentsModule_ProvideModelFactory.create(
            builder.commentsModule, getApiServiceProvider);

    this.provideViewProvider =
        CommentsModule_ProvideViewFactory.create(builder.commentsModule);

    // A no-op members injector leaves the presenter with just the model and view constructor
    // arguments.
    this.commentsPresenterProvider =
        CommentsPresenter_Factory.create(
            MembersInjectors.<CommentsPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.commentsActivityMembersInjector =
        CommentsActivity_MembersInjector.create(commentsPresenterProvider);
  }

  @Override
  public void inject(CommentsActivity activity) {
    commentsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommentsModule commentsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so if both are missing the exception names
     * CommentsModule.
     */
    public CommentsComponent build() {
      if (commentsModule == null) {
        throw new IllegalStateException(CommentsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentsComponent(this);
    }

    public Builder commentsModule(CommentsModule commentsModule) {
      // Null throws NullPointerException right away.
      this.commentsModule = Preconditions.checkNotNull(commentsModule);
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
