/*
 * Supplies the ChannelFollow screen's view and a new ChannelFollowModel wrapping the injected
 * ApiService on each provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ChannelFollowModel;
import com.qb.shidu.presenter.contract.ChannelFollowContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelFollowModule {
    /**
     * Package-private and not final, so classes in this package can swap it; provideView always
     * returns the value held at the moment of the call.
     */
    ChannelFollowContract.IChannelFollowView view;

    public ChannelFollowModule(ChannelFollowContract.IChannelFollowView view) {
        this.view = view;
    }

    @Provides
    public ChannelFollowContract.IChannelFollowView provideView() {
        return view;
    }

    @Provides
    public ChannelFollowContract.IChannelFollowModel provideModel(ApiService api) {
        return new ChannelFollowModel(api);
    }
}
