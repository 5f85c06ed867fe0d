/*
 * Supplies the ChannelFocus screen's view and a new ChannelFocusModel wrapping the injected
 * ApiService each time provideModel runs.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ChannelFocusModel;
import com.qb.shidu.presenter.contract.ChannelFocusContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelFocusModule {
    /**
     * Package-private and not final, so code in this package can replace it; provideView returns
     * whatever it holds at the moment of the call.
     */
    ChannelFocusContract.IChannelFocusView view;

    public ChannelFocusModule(ChannelFocusContract.IChannelFocusView view) {
        this.view = view;
    }

    @Provides
    public ChannelFocusContract.IChannelFocusView provideView(){
        return view;
    }

    @Provides
    public ChannelFocusContract.IChannelFocusModel provideModel(ApiService api){
        return new ChannelFocusModel(api);
    }
}
