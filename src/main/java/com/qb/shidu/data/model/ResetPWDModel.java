/*
 * Password-change data access with one call: resetPassword passes a ResetPWDBody to
 * ApiService.resetPassword and returns its Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.ResetPWDBody;
import com.qb.shidu.presenter.contract.ResetPWDContract;

import io.reactivex.Observable;

/**
 * 修改密码数据层，转发到 ApiService.resetPassword。
 */
public class ResetPWDModel implements ResetPWDContract.IResetPWDModel {

    private ApiService mApiService;

    public ResetPWDModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> resetPassword(ResetPWDBody body) {
        // The body's fields are not checked or altered here.
        return mApiService.resetPassword(body);
    }
}
