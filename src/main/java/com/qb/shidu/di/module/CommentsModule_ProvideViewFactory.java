package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.CommentsContract;

import d.a.e_2;
import d.a.k;

/**
 * Returns whatever view the comments module holds at call time.
 */
public final class CommentsModule_ProvideViewFactory implements e_2<CommentsContract.ICommentsView> {
  private final CommentsModule module;

  public CommentsModule_ProvideViewFactory(CommentsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentsContract.ICommentsView get() {
    // A null view causes an exception here.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<CommentsContract.ICommentsView> create(CommentsModule module) {
    return new CommentsModule_ProvideViewFactory(module);
  }
}
