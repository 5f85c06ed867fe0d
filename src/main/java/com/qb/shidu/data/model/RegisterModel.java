/*
 * Registration data access: getSmsCode requests an SMS code for a mobile number, and register
 * submits a RegisterBody. Nothing here enforces which runs first, and both return the ApiService
 * Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.RegisterBody;
import com.qb.shidu.presenter.contract.RegisterContract;

import io.reactivex.Observable;

/**
 * 注册数据层，转发到 ApiService。
 */
public class RegisterModel implements RegisterContract.IRegisterModel {

    private ApiService mApiService;

    public RegisterModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> getSmsCode(String mobile) {
        // The mobile string is not checked here.
        return mApiService.getSmsCode(mobile);
    }

    @Override
    public Observable<BaseBean> register(RegisterBody body) {
        return mApiService.register(body);
    }
}
