/*
 * Creates a comment-detail model for each get() call. It takes an ApiService from the provider and
 * hands it to CommentDetailModule.provideModel, which returns a new CommentDetailModel, so no two
 * calls share a model.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.CommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentDetailModule_ProvideModelFactory
    implements Factory<CommentDetailContract.ICommentDetailModel> {
  private final CommentDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CommentDetailModule_ProvideModelFactory(
      CommentDetailModule module, Provider<ApiService> apiServiceProvider) {
    // With assertions disabled these checks do nothing. A null module or provider then causes a
    // NullPointerException only once get() runs.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentDetailContract.ICommentDetailModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentDetailContract.ICommentDetailModel> create(
      CommentDetailModule module, Provider<ApiService> apiServiceProvider) {
    return new CommentDetailModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
