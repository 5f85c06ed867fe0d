/*
 * Supplies the BuyBook screen's view, fixed when the module is built, and a new BuyBookModel
 * wrapping the injected ApiService on every provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.BuyBookModel;
import com.qb.shidu.presenter.contract.BuyBookContract;

import dagger.Module;
import dagger.Provides;

/**
 * 购买提供者
 */
@Module
public class BuyBookModule {
    private BuyBookContract.IBuyBookView mView;

    public BuyBookModule(BuyBookContract.IBuyBookView mView) {
        this.mView = mView;
    }

    @Provides
    public BuyBookContract.IBuyBookView provideView() {
        return mView;
    }

    /**
     * Package-private, so only classes in com.qb.shidu.di.module can call it.
     */
    @Provides
    BuyBookContract.IBuyBookModel provideModel(ApiService api) {
        return new BuyBookModel(api);
    }
}
