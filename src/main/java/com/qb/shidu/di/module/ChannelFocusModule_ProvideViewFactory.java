package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChannelFocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view stored in a ChannelFocusModule, rejecting null.
 */
public final class ChannelFocusModule_ProvideViewFactory implements Factory<ChannelFocusContract.IChannelFocusView> {
  private final ChannelFocusModule module;

  public ChannelFocusModule_ProvideViewFactory(ChannelFocusModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelFocusContract.IChannelFocusView get() {
    // The module's view field can be reassigned within the package, so this returns its current
    // value; if that value is null, it throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelFocusContract.IChannelFocusView> create(ChannelFocusModule module) {
    return new ChannelFocusModule_ProvideViewFactory(module);
  }
}
