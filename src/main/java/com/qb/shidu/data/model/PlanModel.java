/*
 * Plan-list data access with one call: fetchPlans passes pageNo and pageSize to ApiService and
 * returns its Observable unchanged, sending no session id.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.PlanBean;
import com.qb.shidu.presenter.contract.PlanContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 策划列表数据层，转发到 ApiService.fetchPlans。
 */
public class PlanModel implements PlanContract.IPlanModel {

    private ApiService mApiService;

    public PlanModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<PlanBean>>> fetchPlans(int pageNo, int pageSize) {
        // Page numbers and sizes are not checked here.
        return mApiService.fetchPlans(pageNo, pageSize);
    }
}
