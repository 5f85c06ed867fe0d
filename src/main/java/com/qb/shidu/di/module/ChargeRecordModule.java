/*
 * Binds a charge-record view passed in at construction and builds the matching model from the
 * injected ApiService.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ChargeRecordModel;
import com.qb.shidu.presenter.contract.ChargeRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChargeRecordModule {

    private ChargeRecordContract.IChargeRecordView mView;

    public ChargeRecordModule(ChargeRecordContract.IChargeRecordView view) {
        mView = view;
    }

    @Provides
    public ChargeRecordContract.IChargeRecordView provideView() {
        return mView;
    }

    /**
     * This method is package-private, so outside callers reach it through the factory's
     * proxyProvideModel. It builds a new model on every call.
     */
    @Provides
    ChargeRecordContract.IChargeRecordModel provideModel(ApiService apiService) {
        return new ChargeRecordModel(apiService);
    }

}
