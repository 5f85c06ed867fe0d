package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ConsumeDetailsModel;
import com.qb.shidu.presenter.contract.ConsumeDetailsContract;

import d.h;
import d.i;

/**
 * Binds the consume-details view from construction and builds its model from ApiService.
 */
@h
public class ConsumeDetailsModule {

    private ConsumeDetailsContract.IConsumeDetailsView mView;

    public ConsumeDetailsModule(ConsumeDetailsContract.IConsumeDetailsView mView) {
        this.mView = mView;
    }

    @i
    public ConsumeDetailsContract.IConsumeDetailsView provideView() {
        return mView;
    }

    /**
     * Package-private; outside callers use the factory's proxyProvideModel.
     */
    @i
    ConsumeDetailsContract.IConsumeDetailsModel provideModel(ApiService apiService) {
        return new ConsumeDetailsModel(apiService);
    }

}
