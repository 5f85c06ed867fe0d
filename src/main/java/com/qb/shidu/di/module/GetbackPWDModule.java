/*
 * Dagger module for the GetbackPWD screen: it returns the view stored at construction and creates
 * a new GetbackPWDModel from the injected ApiService on each call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.GetbackPWDModel;
import com.qb.shidu.presenter.contract.GetbackPWDContract;

import dagger.Module;
import dagger.Provides;

@Module
public class GetbackPWDModule {
    /**
     * Package-private, so other classes in this package can read or replace it.
     */
    GetbackPWDContract.IGetbackPWDView view;

    public GetbackPWDModule(GetbackPWDContract.IGetbackPWDView view) {
        this.view = view;
    }

    @Provides
    public GetbackPWDContract.IGetbackPWDView provideView() {
        return view;
    }

    @Provides
    public GetbackPWDContract.IGetbackPWDModel provideModel(ApiService api) {
        return new GetbackPWDModel(api);
    }
}
