package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.RecomModel;
import com.qb.shidu.presenter.contract.RecomContract;

import d.h;
import d.i;

/**
 * Supplies the recommendation screen's view and model; one module instance serves one view.
 */
@h
public class RecomModule {
    private RecomContract.IRecomView mView;

    public RecomModule(RecomContract.IRecomView view) {
        this.mView = view;
    }

    @i
    public RecomContract.IRecomView provideView() {
        return mView;
    }

    @i
    public RecomContract.IRecomModel provideModel(ApiService apiService) {
        return new RecomModel(apiService);
    }

}
