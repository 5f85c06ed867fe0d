package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.MainModel;
import com.qb.shidu.presenter.contract.MainContract;

import d.h;
import d.i;

/**
 * Supplies the main screen's view and model; one module instance serves one view.
 */
@h
public class MainModule {
    private MainContract.IMainView mView;

    public MainModule(MainContract.IMainView mView) {
        this.mView = mView;
    }

    @i
    public MainContract.IMainView provideView() {
        return mView;
    }

    @i
    MainContract.IMainModel provideModel(ApiService apiService) {
        return new MainModel(apiService);
    }

}
