/*
 * Returns the consume-details view held by the module, the same object on every get() call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ConsumeDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeDetailsModule_ProvideViewFactory
    implements Factory<ConsumeDetailsContract.IConsumeDetailsView> {
  private final ConsumeDetailsModule module;

  public ConsumeDetailsModule_ProvideViewFactory(ConsumeDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConsumeDetailsContract.IConsumeDetailsView get() {
    // If the module was constructed with a null view, this throws a NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<ConsumeDetailsContract.IConsumeDetailsView> create(
      ConsumeDetailsModule module) {
    return new ConsumeDetailsModule_ProvideViewFactory(module);
  }
}
