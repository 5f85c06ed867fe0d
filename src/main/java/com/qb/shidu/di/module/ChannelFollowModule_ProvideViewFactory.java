package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ChannelFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by a ChannelFollowModule and refuses to return null.
 */
public final class ChannelFollowModule_ProvideViewFactory implements Factory<ChannelFollowContract.IChannelFollowView> {
  private final ChannelFollowModule module;

  public ChannelFollowModule_ProvideViewFactory(ChannelFollowModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelFollowContract.IChannelFollowView get() {
    // Reads the module's view field at call time, since it can be reassigned within the package; a
    // null value throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelFollowContract.IChannelFollowView> create(ChannelFollowModule module) {
    return new ChannelFollowModule_ProvideViewFactory(module);
  }
}
