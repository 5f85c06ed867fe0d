package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ConsumeRecordModel;
import com.qb.shidu.presenter.contract.ConsumeRecordContract;

import d.h;
import d.i;

/**
 * Binds the consume-record view from construction and builds its model from ApiService.
 */
@h
public class ConsumeRecordModule {

    private ConsumeRecordContract.IConsumeRecordView mView;

    public ConsumeRecordModule(ConsumeRecordContract.IConsumeRecordView mView) {
        this.mView = mView;
    }

    @i
    public ConsumeRecordContract.IConsumeRecordView provideView() {
        return mView;
    }

    /**
     * Package-private; reached from outside through the factory's proxyProvideModel.
     */
    @i
    ConsumeRecordContract.IConsumeRecordModel provideModel(ApiService apiService) {
        return new ConsumeRecordModel(apiService);
    }

}
