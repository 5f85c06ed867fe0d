/*
 * Supplies FindFragment by delegating each get() to FragmentModule.povideFindFragment() and
 * rejecting a null result with NullPointerException.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.ui.fragment.FindFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_PovideFindFragmentFactory implements Factory<FindFragment> {
  private final FragmentModule module;

  public FragmentModule_PovideFindFragmentFactory(FragmentModule module) {  
    // Checked only when Java assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FindFragment get() {  
    return Preconditions.checkNotNull(
        module.povideFindFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindFragment> create(FragmentModule module) {  
    return new FragmentModule_PovideFindFragmentFactory(module);
  }
}
