package com.qb.shidu.data.model;

import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.presenter.contract.RechargeContract;

import io.reactivex.Observable;

/**
 * 充值数据层，转发到 ApiService.preCharge，按接口的参数顺序重排。
 */
public class RechargeModel implements RechargeContract.IRechargeModel {

    private ApiService mApiService;

    public RechargeModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * Maps the presenter's arguments onto the API: {@code productId} is the amount (money),
     * {@code payType} the pay way (1 Alipay, 2 WeChat); the sessionid field is filled with the
     * cached session id, so {@code poscode} is not sent.
     */
    @Override
    public Observable<BaseBean<Object>> preCharge(int payType, int productId, String poscode) {
        // The order is swapped on purpose. productId goes first and payType second, matching
        // ApiService rather than this method's signature.
        return mApiService.preCharge(productId, payType, ACacheUtil.getSessoinid());
    }
}
