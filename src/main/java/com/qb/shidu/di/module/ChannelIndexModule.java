/*
 * Supplies the ChannelIndex screen's view and a new ChannelIndexModel wrapping the injected
 * ApiService on every provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ChannelIndexModel;
import com.qb.shidu.presenter.contract.ChannelIndexContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelIndexModule {
    /**
     * Package-private and not final, so code in this package may replace it; provideView returns
     * whatever it holds at the moment of the call.
     */
    ChannelIndexContract.IChannelIndexView view;

    public ChannelIndexModule(ChannelIndexContract.IChannelIndexView view) {
        this.view = view;
    }

    @Provides
    public ChannelIndexContract.IChannelIndexView provideView(){
        return view;
    }

    @Provides
    public ChannelIndexContract.IChannelIndexModel provideModel(ApiService api){
        return new ChannelIndexModel(api);
    }
}
