/*
 * Returns the comments view held by the module, unchanged, on every get() call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.CommentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsModule_ProvideViewFactory implements Factory<CommentsContract.ICommentsView> {
  private final CommentsModule module;

  public CommentsModule_ProvideViewFactory(CommentsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentsContract.ICommentsView get() {
    // checkNotNull turns a null view into a NullPointerException carrying this message. The
    // failure therefore appears at injection rather than at first use.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsContract.ICommentsView> create(CommentsModule module) {
    return new CommentsModule_ProvideViewFactory(module);
  }
}
