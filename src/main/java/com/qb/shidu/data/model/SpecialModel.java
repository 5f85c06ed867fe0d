/*
 * Special-list data access with one call: fetchSpecialMore passes pageNo and pageSize to
 * ApiService and returns its Observable of SpecialBean lists unchanged, sending no session id.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.presenter.contract.SpecialContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 专题列表数据层，转发到 ApiService.fetchSpecialMore。
 */
public class SpecialModel implements SpecialContract.ISpecialModel {

    private ApiService mApiService;

    public SpecialModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<SpecialBean>>> fetchSpecialMore(int pageNo, int pageSize) {
        // Paging values are not checked here.
        return mApiService.fetchSpecialMore(pageNo, pageSize);
    }
}
