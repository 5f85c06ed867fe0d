/*
 * Supplies the GetbackPWD view by calling GetbackPWDModule.provideView() on each get(), which
 * returns the module's view field; a null field makes get() throw NullPointerException.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.GetbackPWDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetbackPWDModule_ProvideViewFactory implements Factory<GetbackPWDContract.IGetbackPWDView> {
  private final GetbackPWDModule module;

  public GetbackPWDModule_ProvideViewFactory(GetbackPWDModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GetbackPWDContract.IGetbackPWDView get() {  
    // The field is read at call time, so a later change to the module's view is seen by the next
    // get().
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetbackPWDContract.IGetbackPWDView> create(GetbackPWDModule module) {  
    return new GetbackPWDModule_ProvideViewFactory(module);
  }
}
