package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.data.model.MeModel;
import com.qb.shidu.presenter.contract.MeContract;

import d.h;
import d.i;

/**
 * Supplies the "me" screen's view and a model that also needs the current UserInfo from the graph.
 */
@h
public class MeModule {

    private MeContract.IMeView mView;

    public MeModule(MeContract.IMeView view) {
        this.mView = view;
    }


    @i
    public MeContract.IMeView provideView() {
        return mView;
    }

    @i
    public MeContract.IMeModel provideModel(ApiService apiService, UserInfo userInfo) {
        return new MeModel(apiService, userInfo);
    }
}
