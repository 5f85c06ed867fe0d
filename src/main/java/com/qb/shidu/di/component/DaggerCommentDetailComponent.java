package com.qb.shidu.di.component;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.di.module.CommentDetailModule;
import com.qb.shidu.di.module.CommentDetailModule_ProvideModelFactory;
import com.qb.shidu.di.module.CommentDetailModule_ProvideViewFactory;
import com.qb.shidu.presenter.CommentDetailPresenter;
import com.qb.shidu.presenter.CommentDetailPresenter_Factory;
import com.qb.shidu.presenter.contract.CommentDetailContract;
import com.qb.shidu.ui.activity.CommentDetailActivity;
import com.qb.shidu.ui.activity.CommentDetailActivity_MembersInjector;

import d.a.j;
import d.a.k;
import d.g_2;

import javax.inject.Provider;

/**
 * Component for the comment detail activity. The presenter is built from a model that uses the
 * parent's API service and a view taken from the module.
 */
public final class DaggerCommentDetailComponent implements CommentDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CommentDetailContract.ICommentDetailModel> provideModelProvider;

  private Provider<CommentDetailContract.ICommentDetailView> provideViewProvider;

  private Provider<CommentDetailPresenter> commentDetailPresenterProvider;

  private g_2<CommentDetailActivity> commentDetailActivityMembersInjector;

  private DaggerCommentDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Delegates each request for the API service to the AppComponent without caching.
    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        CommentDetailModule_ProvideModelFactory.create(
            builder.commentDetailModule, getApiServiceProvider);

    this.provideViewProvider =
        CommentDetailModule_ProvideViewFactory.create(builder.commentDetailModule);

    // A no-op members injector is passed, so no fields of the presenter are injected after
    // construction.
    this.commentDetailPresenterProvider =
        CommentDetailPresenter_Factory.create(
            j.<CommentDetailPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    // Captures the presenter provider, so it must come after the assignment that creates it.
    this.commentDetailActivityMembersInjector =
        CommentDetailActivity_MembersInjector.create(commentDetailPresenterProvider);
  }

  @Override
  public void inject(CommentDetailActivity activity) {
    commentDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommentDetailModule commentDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming whichever dependency is missing, starting with
     * the module.
     */
    public CommentDetailComponent build() {
      if (commentDetailModule == null) {
        throw new IllegalStateException(
            CommentDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentDetailComponent(this);
    }

    public Builder commentDetailModule(CommentDetailModule commentDetailModule) {
      // Null is rejected here, so a null field later only means the setter was skipped.
      this.commentDetailModule = k.checkNotNull(commentDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = k.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's getApiService method to the Provider interface.
   */
  private static class AppComponentApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    AppComponentApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Any null from the AppComponent throws at the point of use.
      return k.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
