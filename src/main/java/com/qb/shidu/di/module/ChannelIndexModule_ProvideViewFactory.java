package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChannelIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view kept in a ChannelIndexModule, rejecting null.
 */
public final class ChannelIndexModule_ProvideViewFactory implements Factory<ChannelIndexContract.IChannelIndexView> {
  private final ChannelIndexModule module;

  public ChannelIndexModule_ProvideViewFactory(ChannelIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelIndexContract.IChannelIndexView get() {
    // The view field can be reassigned within the package, so this yields its current value; if
    // that value is null, it throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelIndexContract.IChannelIndexView> create(ChannelIndexModule module) {
    return new ChannelIndexModule_ProvideViewFactory(module);
  }
}
