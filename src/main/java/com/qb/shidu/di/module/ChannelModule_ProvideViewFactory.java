package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view stored in a ChannelModule and will not pass on null.
 */
public final class ChannelModule_ProvideViewFactory implements Factory<ChannelContract.IChannelView> {
  private final ChannelModule module;

  public ChannelModule_ProvideViewFactory(ChannelModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelContract.IChannelView get() {
    // Reads the module's field at call time, so a view replaced after construction is what comes
    // back; a null value throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelContract.IChannelView> create(ChannelModule module) {
    return new ChannelModule_ProvideViewFactory(module);
  }
}
