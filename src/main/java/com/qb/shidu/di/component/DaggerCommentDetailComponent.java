/*
 * Wires a CommentDetailActivity to its presenter. An ApiService from the AppComponent goes into
 * the CommentDetailModule's model factory, and the same module supplies the view. Model and view
 * providers build the CommentDetailPresenter provider, which the activity's members injector uses.
 * The Builder must receive both the module and the AppComponent before build(), which runs
 * initialize once. inject may be called only after that.
 */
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

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerCommentDetailComponent implements CommentDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CommentDetailContract.ICommentDetailModel> provideModelProvider;

  private Provider<CommentDetailContract.ICommentDetailView> provideViewProvider;

  private Provider<CommentDetailPresenter> commentDetailPresenterProvider;

  private MembersInjector<CommentDetailActivity> commentDetailActivityMembersInjector;

  /**
   * Only Builder.build() creates this, after checking both inputs, so the assert holds; assertions
   * run only when enabled.
   */
  private DaggerCommentDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step needs the providers from earlier steps: the ApiService provider feeds the model,
   * model and view feed the presenter, and the presenter feeds the injector. Moving a step up
   * would pass a still-null field.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new AppComponentApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        CommentDetailModule_ProvideModelFactory.create(
            builder.commentDetailModule, getApiServiceProvider);

    this.provideViewProvider =
        CommentDetailModule_ProvideViewFactory.create(builder.commentDetailModule);

    // With a no-op members injector, the presenter is given only its constructor inputs, the model
    // and the view.
    this.commentDetailPresenterProvider =
        CommentDetailPresenter_Factory.create(
            MembersInjectors.<CommentDetailPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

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
     * The module is checked first, so with both unset the message names CommentDetailModule.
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
      // A null argument throws NullPointerException at once.
      this.commentDetailModule = Preconditions.checkNotNull(commentDetailModule);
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
