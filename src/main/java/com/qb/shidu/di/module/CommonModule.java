package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.CommonModel;
import com.qb.shidu.presenter.contract.CommonContract;

import d.h;
import d.i;

/**
 * Provides the common view given at construction and a model wrapping the injected ApiService.
 */
@h
public class CommonModule {
    CommonContract.ICommonView view;

    public CommonModule(CommonContract.ICommonView view) {
        this.view = view;
    }

    @i
    public CommonContract.ICommonView provideView() {
        return view;
    }

    @i
    public CommonContract.ICommonModel provideModel(ApiService apiService) {
        return new CommonModel(apiService);
    }
}
