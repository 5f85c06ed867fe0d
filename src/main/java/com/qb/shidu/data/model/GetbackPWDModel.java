/*
 * Password-recovery data access: getPWDSmsCode requests an SMS code for a mobile number, and
 * getPassword submits a GetPWDBody. Nothing here enforces which runs first, and both return the
 * ApiService Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.GetPWDBody;
import com.qb.shidu.presenter.contract.GetbackPWDContract;

import io.reactivex.Observable;

/**
 * 找回密码数据层，转发到 ApiService。
 */
public class GetbackPWDModel implements GetbackPWDContract.IGetbackPWDModel {

    private ApiService mApiService;

    public GetbackPWDModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> getPWDSmsCode(String mobile) {
        // The mobile string is not checked here.
        return mApiService.getPWDSmsCode(mobile);
    }

    @Override
    public Observable<BaseBean> getPassword(GetPWDBody body) {
        return mApiService.getPassword(body);
    }
}
