/*
 * Builds CommentDetailPresenter objects for Dagger. Each get() pulls a model and a view from the
 * stored providers and constructs the presenter with them. It then passes the presenter through
 * the members injector, so field and method injection run after construction. The static create
 * method and the public constructor lead to the same object, and both keep the three collaborators
 * for the factory's whole lifetime.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.CommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailPresenter_Factory implements Factory<CommentDetailPresenter> {
  private final MembersInjector<CommentDetailPresenter> commentDetailPresenterMembersInjector;
  private final Provider<CommentDetailContract.ICommentDetailModel> modelProvider;
  private final Provider<CommentDetailContract.ICommentDetailView> viewProvider;

  public CommentDetailPresenter_Factory(
      MembersInjector<CommentDetailPresenter> commentDetailPresenterMembersInjector,
      Provider<CommentDetailContract.ICommentDetailModel> modelProvider,
      Provider<CommentDetailContract.ICommentDetailView> viewProvider) {
    // These checks run only when the JVM has assertions enabled, so in a normal run a null
    // argument is stored here without complaint.
    assert commentDetailPresenterMembersInjector != null;
    this.commentDetailPresenterMembersInjector = commentDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentDetailPresenter get() {
    // Construction comes before member injection, so injected members are not yet set while the
    // constructor body runs. The providers are queried on every call, so whether model and view
    // are shared between presenters is decided by those providers, not here.
    return MembersInjectors.injectMembers(
        commentDetailPresenterMembersInjector,
        new CommentDetailPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CommentDetailPresenter> create(
      MembersInjector<CommentDetailPresenter> commentDetailPresenterMembersInjector,
      Provider<CommentDetailContract.ICommentDetailModel> modelProvider,
      Provider<CommentDetailContract.ICommentDetailView> viewProvider) {
    return new CommentDetailPresenter_Factory(commentDetailPresenterMembersInjector, modelProvider, viewProvider);
  }
}
