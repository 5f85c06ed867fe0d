/*
 * Supplies RecomFragment by forwarding every get() to FragmentModule.povideRecomFragment() and
 * throwing NullPointerException if it returns null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.ui.fragment.RecomFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_PovideRecomFragmentFactory implements Factory<RecomFragment> {
  private final FragmentModule module;

  public FragmentModule_PovideRecomFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RecomFragment get() {  
    // Nothing is stored between calls and the module builds a new fragment each time, so two get()
    // calls give two different fragments.
    return Preconditions.checkNotNull(
        module.povideRecomFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecomFragment> create(FragmentModule module) {  
    return new FragmentModule_PovideRecomFragmentFactory(module);
  }
}
