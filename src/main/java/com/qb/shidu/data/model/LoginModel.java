/*
 * Login data access: login sends a LoginBody and thirdLogin sends a ThirdLoginBody, and both yield
 * a UserInfo wrapped in BaseBean. Each forwards to ApiService and returns its Observable
 * unchanged, so storing the user or session is left to the caller.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.LoginBody;
import com.qb.shidu.data.bean.request.ThirdLoginBody;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.presenter.contract.LoginContract;

import io.reactivex.Observable;

/**
 * 登录数据层，转发到 ApiService。
 */
public class LoginModel implements LoginContract.ILoginModel {

    private ApiService mApiService;

    public LoginModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<UserInfo>> login(LoginBody body) {
        return mApiService.login(body);
    }

    @Override
    public Observable<BaseBean<UserInfo>> thirdLogin(ThirdLoginBody body) {
        return mApiService.thirdLogin(body);
    }
}
