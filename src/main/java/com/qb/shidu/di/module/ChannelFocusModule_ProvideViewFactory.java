package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChannelFocusContract;

import d.a.e_2;
import d.a.k;

/**
 * Hands out the view held by ChannelFocusModule.
 */
public final class ChannelFocusModule_ProvideViewFactory implements e_2<ChannelFocusContract.IChannelFocusView> {
  private final ChannelFocusModule module;

  public ChannelFocusModule_ProvideViewFactory(ChannelFocusModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelFocusContract.IChannelFocusView get() {
    // Reads the module's view field on each call, so a later reassignment, including to null,
    // takes effect here.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<ChannelFocusContract.IChannelFocusView> create(ChannelFocusModule module) {
    return new ChannelFocusModule_ProvideViewFactory(module);
  }
}
