/*
 * Supplies CommentsPresenter objects to Dagger. get() builds the presenter from a model and a view
 * taken from the providers, then runs the members injector on it before returning it. create and
 * the constructor are interchangeable ways to obtain the factory.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.CommentsContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsPresenter_Factory implements Factory<CommentsPresenter> {
  private final MembersInjector<CommentsPresenter> commentsPresenterMembersInjector;
  private final Provider<CommentsContract.ICommentsModel> modelProvider;
  private final Provider<CommentsContract.ICommentsView> viewProvider;

  public CommentsPresenter_Factory(
      MembersInjector<CommentsPresenter> commentsPresenterMembersInjector,
      Provider<CommentsContract.ICommentsModel> modelProvider,
      Provider<CommentsContract.ICommentsView> viewProvider) {
    // The asserts are active only when assertions are enabled, so otherwise null collaborators are
    // accepted here as they are.
    assert commentsPresenterMembersInjector != null;
    this.commentsPresenterMembersInjector = commentsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentsPresenter get() {
    // The presenter is constructed first and member-injected second. Both providers are asked anew
    // on each get(), so any sharing of model or view comes from their own scoping.
    return MembersInjectors.injectMembers(
        commentsPresenterMembersInjector,
        new CommentsPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CommentsPresenter> create(
      MembersInjector<CommentsPresenter> commentsPresenterMembersInjector,
      Provider<CommentsContract.ICommentsModel> modelProvider,
      Provider<CommentsContract.ICommentsView> viewProvider) {
    return new CommentsPresenter_Factory(commentsPresenterMembersInjector, modelProvider, viewProvider);
  }
}
