/*
 * Supplies the advert screen's view, fixed when the module is built, and a new AdvertModel
 * wrapping the injected ApiService on every provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.AdvertModel;
import com.qb.shidu.presenter.contract.AdvertContract;

import dagger.Module;
import dagger.Provides;

/**
 * 广告提供者
 */
@Module
public class AdvertModule {
    private AdvertContract.IAdvertView mView;

    public AdvertModule(AdvertContract.IAdvertView mView) {
        this.mView = mView;
    }

    @Provides
    public AdvertContract.IAdvertView provideView() {
        return mView;
    }

    /**
     * Package-private, so only classes in com.qb.shidu.di.module can call it.
     */
    @Provides
    AdvertContract.IAdvertModel provideModel(ApiService api) {
        return new AdvertModel(api);
    }
}
