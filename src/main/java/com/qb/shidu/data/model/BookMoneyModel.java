/*
 * Thin model for the coin balance request. It passes the session straight to the ApiService it
 * holds.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.presenter.contract.BookMoneyContract;

import io.reactivex.Observable;

/**
 * 书币余额数据层，转发到 ApiService.bookMoney。
 */
public class BookMoneyModel implements BookMoneyContract.IBookMoneyModel {

    private ApiService mApiService;

    public BookMoneyModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<UserInfo>> bookMoney(String sessionid) {
        // The result arrives as a UserInfo whose money field carries the balance. No work runs
        // until someone subscribes.
        return mApiService.bookMoney(sessionid);
    }
}
