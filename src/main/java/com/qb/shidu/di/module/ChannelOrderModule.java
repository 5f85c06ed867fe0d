/*
 * Supplies the ChannelOrder screen's view and a new ChannelOrderModel wrapping the injected
 * ApiService on every provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ChannelOrderModel;
import com.qb.shidu.presenter.contract.ChannelOrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelOrderModule {
    /**
     * Package-private and not final, so code in this package can swap it; provideView returns
     * whatever it holds at the moment of the call.
     */
    ChannelOrderContract.IChannelOrderView view;

    public ChannelOrderModule(ChannelOrderContract.IChannelOrderView view) {
        this.view = view;
    }

    @Provides
    public ChannelOrderContract.IChannelOrderView provideView(){
        return view;
    }

    @Provides
    public ChannelOrderContract.IChannelOrderModel provideModel(ApiService api){
        return new ChannelOrderModel(api);
    }
}
