/*
 * Main-screen data access with one call: postInfo sends a DeviceParam to ApiService and returns
 * its Observable, whose payload is an Integer in BaseBean.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.DeviceParam;
import com.qb.shidu.presenter.contract.MainContract;

import io.reactivex.Observable;

/**
 * 主页数据层，转发到 ApiService.postInfo。
 */
public class MainModel implements MainContract.IMainModel {

    private ApiService mApiService;

    public MainModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<Integer>> postInfo(DeviceParam deviceParam) {
        // The device parameters are sent as given; nothing here fills them in or checks them.
        return mApiService.postInfo(deviceParam);
    }
}
