package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.SpecialDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SpecialDetailContract view by returning the object SpecialDetailModule was
 * constructed with, identical across get() calls.
 */
public final class SpecialDetailModule_ProvideViewFactory implements Factory<SpecialDetailContract.ISpecialDetailView> {
  private final SpecialDetailModule module;

  public SpecialDetailModule_ProvideViewFactory(SpecialDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpecialDetailContract.ISpecialDetailView get() {
    // When that stored view is null, this throws NullPointerException with the message below
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialDetailContract.ISpecialDetailView> create(
      SpecialDetailModule module) {
    // Same result as the constructor, returned through the Factory interface.
    return new SpecialDetailModule_ProvideViewFactory(module);
  }
}
