package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChannelFollowContract;

import d.a.e_2;
import d.a.k;

/**
 * Hands out the view held by ChannelFollowModule.
 */
public final class ChannelFollowModule_ProvideViewFactory implements e_2<ChannelFollowContract.IChannelFollowView> {
  private final ChannelFollowModule module;

  public ChannelFollowModule_ProvideViewFactory(ChannelFollowModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelFollowContract.IChannelFollowView get() {
    // Reads the module's view field on each call, so a later reassignment, including to null,
    // takes effect here.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<ChannelFollowContract.IChannelFollowView> create(ChannelFollowModule module) {
    return new ChannelFollowModule_ProvideViewFactory(module);
  }
}
