/*
 * Supplies the Channel screen's view and a new ChannelModel wrapping the injected ApiService each
 * time provideModel runs.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ChannelModel;
import com.qb.shidu.presenter.contract.ChannelContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelModule {
    /**
     * Package-private and not final, so classes in this package can replace it after construction.
     */
    ChannelContract.IChannelView mView;

    public ChannelModule(ChannelContract.IChannelView mView) {
        this.mView = mView;
    }

    @Provides
    public ChannelContract.IChannelView provideView(){
        return mView;
    }

    @Provides
    public ChannelContract.IChannelModel provideModel(ApiService api){
        return new ChannelModel(api);
    }
}
