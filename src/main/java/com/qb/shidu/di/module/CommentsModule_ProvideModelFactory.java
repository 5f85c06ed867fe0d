/*
 * Produces a comments model on each get() call. It requests an ApiService from its provider, then
 * calls CommentsModule.provideModel, which always constructs a new CommentsModel, so results are
 * never reused.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.CommentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsModule_ProvideModelFactory implements Factory<CommentsContract.ICommentsModel> {
  private final CommentsModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CommentsModule_ProvideModelFactory(
      CommentsModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts run only when the JVM uses the -ea flag. Otherwise a null argument is stored
    // and fails when get() is first called.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentsContract.ICommentsModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsContract.ICommentsModel> create(
      CommentsModule module, Provider<ApiService> apiServiceProvider) {
    return new CommentsModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
