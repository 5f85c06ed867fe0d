/*
 * Supplies SplashFragment via FragmentModule.povideSplashFragment() for every get(), rejecting a
 * null return with NullPointerException.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.ui.fragment.SplashFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_PovideSplashFragmentFactory implements Factory<SplashFragment> {
  private final FragmentModule module;

  public FragmentModule_PovideSplashFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashFragment get() {  
    // No instance is kept here; each call builds a new SplashFragment, and any reuse depends on a
    // scoped wrapper around this factory.
    return Preconditions.checkNotNull(
        module.povideSplashFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashFragment> create(FragmentModule module) {  
    return new FragmentModule_PovideSplashFragmentFactory(module);
  }
}
