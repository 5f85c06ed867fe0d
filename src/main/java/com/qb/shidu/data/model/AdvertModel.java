/*
 * Thin model for ad requests. It keeps the ApiService it is given and returns that service's
 * Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.AdBody;
import com.qb.shidu.data.bean.response.AdResponse;
import com.qb.shidu.presenter.contract.AdvertContract;

import io.reactivex.Observable;

/**
 * 广告数据层，转发到 ApiService.getAd。
 */
public class AdvertModel implements AdvertContract.IAdvertModel {

    private ApiService mApiService;

    public AdvertModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<AdResponse>> getAd(AdBody adBody) {
        // Nothing happens here beyond the call. Threading, errors and retries are left to whoever
        // subscribes to the returned Observable.
        return mApiService.getAd(adBody);
    }
}
