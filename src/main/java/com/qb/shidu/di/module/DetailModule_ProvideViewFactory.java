/*
 * Supplies the detail view by calling DetailModule.provideView() on every get(); since that
 * returns the stored constructor argument, a module built with a null view makes get() throw
 * NullPointerException with the given message.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideViewFactory implements Factory<DetailContract.IDetailView> {
  private final DetailModule module;

  public DetailModule_ProvideViewFactory(DetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DetailContract.IDetailView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailContract.IDetailView> create(DetailModule module) {  
    return new DetailModule_ProvideViewFactory(module);
  }
}
