package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ChargeRecordModel;
import com.qb.shidu.presenter.contract.ChargeRecordContract;

import d.h;
import d.i;

/**
 * Holds the charge-record view given at construction and builds its model from the injected
 * ApiService.
 */
@h
public class ChargeRecordModule {

    private ChargeRecordContract.IChargeRecordView mView;

    public ChargeRecordModule(ChargeRecordContract.IChargeRecordView view) {
        mView = view;
    }

    @i
    public ChargeRecordContract.IChargeRecordView provideView() {
        return mView;
    }

    /**
     * Package-private, so code outside this package reaches it through the factory's proxy method.
     */
    @i
    ChargeRecordContract.IChargeRecordModel provideModel(ApiService apiService) {
        return new ChargeRecordModel(apiService);
    }

}
