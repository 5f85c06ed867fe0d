/*
 * Library data access with one call: fetchStoreBooks sends a StoreBody to ApiService and returns
 * its Observable of CommonBookBean lists unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.StoreBody;
import com.qb.shidu.data.bean.response.CommonBookBean;
import com.qb.shidu.presenter.contract.StoreContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 书库数据层，转发到 ApiService.fetchStoreBooks。
 */
public class StoreModel implements StoreContract.IStoreModel {

    private ApiService mApiService;

    public StoreModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<CommonBookBean>>> fetchStoreBooks(StoreBody body) {
        // The StoreBody carries all the query values; nothing here fills them in or checks them.
        return mApiService.fetchStoreBooks(body);
    }
}
