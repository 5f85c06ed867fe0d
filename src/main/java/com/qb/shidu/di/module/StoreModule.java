package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.StoreModel;
import com.qb.shidu.presenter.contract.StoreContract;

import d.h;
import d.i;

/**
 * Keeps the store view given at construction and creates a new StoreModel per provideModel call.
 */
@h
public class StoreModule {
    StoreContract.IStoreView view;
    public StoreModule(StoreContract.IStoreView view) {
        this.view = view;
    }

    @i
    public StoreContract.IStoreView provideView() {
        return view;
    }

    @i
    public StoreContract.IStoreModel provideModel(ApiService api) {
        return new StoreModel(api);
    }
}
