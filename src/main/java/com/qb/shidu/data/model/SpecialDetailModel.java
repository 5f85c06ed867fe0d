/*
 * Special-detail data access: fetchSpecialDetail loads one special by id for a session, and
 * updateSpecialCollect sends a collection change for it. Both forward to ApiService and return its
 * Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.UpdateSpecialCollectBody;
import com.qb.shidu.data.bean.response.SpecialDetailBean;
import com.qb.shidu.presenter.contract.SpecialDetailContract;

import io.reactivex.Observable;

/**
 * 专题详情数据层，转发到 ApiService。
 */
public class SpecialDetailModel implements SpecialDetailContract.ISpecialDetailModel {

    private ApiService mApiService;

    public SpecialDetailModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<SpecialDetailBean>> fetchSpecialDetail(int specialId, String sessionid) {
        return mApiService.fetchSpecialDetail(specialId, sessionid);
    }

    @Override
    public Observable<BaseBean> updateSpecialCollect(UpdateSpecialCollectBody body) {
        // This uses UpdateSpecialCollectBody, a different body type from the UpdateCollectBody
        // that CollectModel uses for books.
        return mApiService.updateSpecialCollect(body);
    }
}
