/*
 * Supplies SearchFragment by calling FragmentModule.povideSerachFragment() on each get(), with
 * Preconditions.checkNotNull throwing NullPointerException on a null return.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.ui.fragment.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_PovideSerachFragmentFactory implements Factory<SearchFragment> {
  private final FragmentModule module;

  public FragmentModule_PovideSerachFragmentFactory(FragmentModule module) {  
    // The assert is skipped when Java assertions are disabled, leaving a null module to fail at
    // get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchFragment get() {  
    return Preconditions.checkNotNull(
        module.povideSerachFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFragment> create(FragmentModule module) {  
    return new FragmentModule_PovideSerachFragmentFactory(module);
  }
}
