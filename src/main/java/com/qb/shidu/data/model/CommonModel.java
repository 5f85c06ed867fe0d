/*
 * Nickname-change data access with one call: modifyInfo passes the InfoBody to
 * ApiService.modifyInfo and returns that Observable unchanged. ProfileModel makes the same call.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.InfoBody;
import com.qb.shidu.presenter.contract.CommonContract;

import io.reactivex.Observable;

/**
 * 修改昵称数据层，转发到 ApiService.modifyInfo。
 */
public class CommonModel implements CommonContract.ICommonModel {

    private ApiService mApiService;

    public CommonModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> modifyInfo(InfoBody body) {
        // The body is not checked or altered here.
        return mApiService.modifyInfo(body);
    }
}
