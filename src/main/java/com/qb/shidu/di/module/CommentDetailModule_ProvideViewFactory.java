package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.CommentDetailContract;

import d.a.e_2;
import d.a.k;

/**
 * Returns the comment-detail view currently held by the module; a reassigned field is picked up on
 * the next get.
 */
public final class CommentDetailModule_ProvideViewFactory
    implements e_2<CommentDetailContract.ICommentDetailView> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideViewFactory(CommentDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentDetailContract.ICommentDetailView get() {
    // Rejects a null view, including one set on the package-visible field.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<CommentDetailContract.ICommentDetailView> create(
      CommentDetailModule module) {
    return new CommentDetailModule_ProvideViewFactory(module);
  }
}
