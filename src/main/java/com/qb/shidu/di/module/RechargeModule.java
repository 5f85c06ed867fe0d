/*
 * Provides the IRechargeView given to the constructor and a fresh RechargeModel over the injected
 * ApiService. provideModel is package-private, so outside callers reach it only through the public
 * static proxy on its factory.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.RechargeModel;
import com.qb.shidu.presenter.contract.RechargeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeModule {
    private RechargeContract.IRechargeView mView;

    public RechargeModule(RechargeContract.IRechargeView view) {
        this.mView = view;
    }

    @Provides
    public RechargeContract.IRechargeView provideView() {
        return mView;
    }

    @Provides
    RechargeContract.IRechargeModel provideModel(ApiService apiService) {
        return new RechargeModel(apiService);
    }

}
