/*
 * Profile-page data access with one call: bookMoney forwards the session id to ApiService and
 * returns its Observable of UserInfo in BaseBean unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.presenter.contract.MeContract;

import io.reactivex.Observable;

/**
 * “我的”数据层，转发到 ApiService.bookMoney；构造时另收一个 UserInfo（MeModule 提供）。
 */
public class MeModel implements MeContract.IMeModel {

    private ApiService mApiService;
    private UserInfo mUserInfo;

    public MeModel(ApiService apiService, UserInfo userInfo) {
        this.mApiService = apiService;
        this.mUserInfo = userInfo;
    }

    @Override
    public Observable<BaseBean<UserInfo>> bookMoney(String sessionid) {
        // The session id is forwarded as given, and an empty or null id is not checked here.
        return mApiService.bookMoney(sessionid);
    }
}
