/*
 * Thin model for the recharge history list. It forwards paging and the session to the ApiService
 * it holds.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.ChargeRecordBean;
import com.qb.shidu.presenter.contract.ChargeRecordContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 充值记录数据层，转发到 ApiService.chargeRecord。
 */
public class ChargeRecordModel implements ChargeRecordContract.IChargeRecordModel {

    private ApiService mApiService;

    public ChargeRecordModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<ChargeRecordBean>>> chargeRecord(int pageNo, int pageSize, String sessionid) {
        // The parameter order here is pageNo, pageSize and then sessionid, unlike
        // fetchChannelFocus, which takes sessionid first. Keep that order when adding calls,
        // because swapped ints would still compile.
        return mApiService.chargeRecord(pageNo, pageSize, sessionid);
    }
}
