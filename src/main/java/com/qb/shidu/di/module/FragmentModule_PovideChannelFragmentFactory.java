/*
 * Supplies ChannelFragment by calling FragmentModule.povideChannelFragment() on each get() and
 * throwing NullPointerException if it returns null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.ui.fragment.ChannelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_PovideChannelFragmentFactory implements Factory<ChannelFragment> {
  private final FragmentModule module;

  public FragmentModule_PovideChannelFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelFragment get() {  
    // This factory keeps no instance, so every get() yields a new fragment; single-instance reuse
    // must come from whatever wraps it.
    return Preconditions.checkNotNull(
        module.povideChannelFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelFragment> create(FragmentModule module) {  
    return new FragmentModule_PovideChannelFragmentFactory(module);
  }
}
