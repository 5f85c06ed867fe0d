/*
 * Supplies MeFragment through FragmentModule.povideMeFragment(), called afresh on every get(),
 * with a null result turned into NullPointerException.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.ui.fragment.MeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_PovideMeFragmentFactory implements Factory<MeFragment> {
  private final FragmentModule module;

  public FragmentModule_PovideMeFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MeFragment get() {  
    return Preconditions.checkNotNull(
        module.povideMeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that just calls the constructor, so the same assertion applies.
   */
  public static Factory<MeFragment> create(FragmentModule module) {  
    return new FragmentModule_PovideMeFragmentFactory(module);
  }
}
