/*
 * Collection data access for two paged lists, collected contents and collected specials, each
 * loaded by session id, plus removal from them. Every method forwards to ApiService and returns
 * its Observable unchanged. Bulk removal goes through deleteContents or deleteSpecials with one
 * contentids string, while delete removes a single book through a body.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.UpdateCollectBody;
import com.qb.shidu.data.bean.response.CollectResponse;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.presenter.contract.CollectContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 收藏数据层，转发到 ApiService；单本取消收藏走 updateCollect。
 */
public class CollectModel implements CollectContract.ICollectModel {

    private ApiService mApiService;

    public CollectModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<CollectResponse>>> collectContents(String sessionid, int pageNo, int pageSize) {
        return mApiService.collectContents(sessionid, pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean<List<SpecialBean>>> collectSpecials(String sessionid, int pageNo, int pageSize) {
        return mApiService.collectSpecials(sessionid, pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean> deleteContents(String sessionid, String contentids) {
        // The contentids string is passed through as given, with no splitting or validation here.
        return mApiService.deleteContents(sessionid, contentids);
    }

    @Override
    public Observable<BaseBean> deleteSpecials(String sessionid, String contentids) {
        // Specials are also removed with a parameter named contentids, which is forwarded
        // unchanged to the specials call.
        return mApiService.deleteSpecials(sessionid, contentids);
    }

    /**
     * Cancels one collected book (the presenter sets op 2). The API names this call updateCollect
     * (detail/updateCollection).
     */
    @Override
    public Observable<BaseBean> delete(UpdateCollectBody body) {
        return mApiService.updateCollect(body);
    }
}
