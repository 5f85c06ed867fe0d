package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.CommentsContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a CommentsPresenter per get() call, injecting members after construction.
 */
public final class CommentsPresenter_Factory implements e_2<CommentsPresenter> {
  private final g_2<CommentsPresenter> commentsPresenterMembersInjector;
  private final Provider<CommentsContract.ICommentsModel> modelProvider;
  private final Provider<CommentsContract.ICommentsView> viewProvider;

  public CommentsPresenter_Factory(
      g_2<CommentsPresenter> commentsPresenterMembersInjector,
      Provider<CommentsContract.ICommentsModel> modelProvider,
      Provider<CommentsContract.ICommentsView> viewProvider) {
    // Active only with assertions enabled; otherwise a null argument is stored and fails on the
    // first get().
    assert commentsPresenterMembersInjector != null;
    this.commentsPresenterMembersInjector = commentsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentsPresenter get() {
    // Each call asks both providers again, so the model and view are only as shared as their
    // providers make them.
    return j.injectMembers(
        commentsPresenterMembersInjector,
        new CommentsPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<CommentsPresenter> create(
      g_2<CommentsPresenter> commentsPresenterMembersInjector,
      Provider<CommentsContract.ICommentsModel> modelProvider,
      Provider<CommentsContract.ICommentsView> viewProvider) {
    return new CommentsPresenter_Factory(commentsPresenterMembersInjector, modelProvider, viewProvider);
  }
}
