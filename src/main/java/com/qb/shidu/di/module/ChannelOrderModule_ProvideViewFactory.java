/*
 * Hands out the channel-order view held by the module and rejects a null view. A missing view
 * therefore fails at injection time with a NullPointerException, not later in the code that uses
 * it.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChannelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelOrderModule_ProvideViewFactory
    implements Factory<ChannelOrderContract.IChannelOrderView> {
  private final ChannelOrderModule module;

  public ChannelOrderModule_ProvideViewFactory(ChannelOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelOrderContract.IChannelOrderView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as calling the constructor directly.
   */
  public static Factory<ChannelOrderContract.IChannelOrderView> create(ChannelOrderModule module) {
    return new ChannelOrderModule_ProvideViewFactory(module);
  }
}
