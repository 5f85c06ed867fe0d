/*
 * Supplies the find view by calling FindModule.provideView() on each get(), which yields the view
 * given to the module's constructor; if that was null, get() throws NullPointerException.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindModule_ProvideViewFactory implements Factory<FindContract.IFindView> {
  private final FindModule module;

  public FindModule_ProvideViewFactory(FindModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FindContract.IFindView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<FindContract.IFindView> create(FindModule module) {  
    return new FindModule_ProvideViewFactory(module);
  }
}
