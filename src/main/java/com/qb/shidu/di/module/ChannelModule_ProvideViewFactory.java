package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChannelContract;

import d.a.e_2;
import d.a.k;

/**
 * Hands out the view held by ChannelModule.
 */
public final class ChannelModule_ProvideViewFactory implements e_2<ChannelContract.IChannelView> {
  private final ChannelModule module;

  public ChannelModule_ProvideViewFactory(ChannelModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelContract.IChannelView get() {
    // Reads the module's view field on each call, so a later reassignment, including to null,
    // takes effect here.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<ChannelContract.IChannelView> create(ChannelModule module) {
    return new ChannelModule_ProvideViewFactory(module);
  }
}
