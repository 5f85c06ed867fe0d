/*
 * Supplies the comment-detail view kept by the module. The module's field is read on each call, so
 * get() returns whatever view the module holds at that moment.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.CommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvideViewFactory
    implements Factory<CommentDetailContract.ICommentDetailView> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideViewFactory(CommentDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentDetailContract.ICommentDetailView get() {
    // A null view leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentDetailContract.ICommentDetailView> create(
      CommentDetailModule module) {
    return new CommentDetailModule_ProvideViewFactory(module);
  }
}
