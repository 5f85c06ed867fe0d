package com.qb.shidu.data.model;

import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.ConsumeDetailsBean;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.presenter.contract.ConsumeDetailsContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消费详情数据层，转发到 ApiService；会话 id 取自缓存。
 */
public class ConsumeDetailsModel implements ConsumeDetailsContract.IConsumeDetailsModel {

    private ApiService mApiService;

    public ConsumeDetailsModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * {@code type} is the consume record id (API field expensesRecordId). The API has no field for
     * {@code day}; its sessionId field is filled with the cached session id.
     */
    @Override
    public Observable<BaseBean<List<ConsumeDetailsBean>>> consumeDetails(int pageNo, int pageSize, int type, String day) {
        // ACacheUtil is read on each call rather than in the constructor. The caller has no way to
        // send a different session id.
        return mApiService.consumeDetails(pageNo, pageSize, type, ACacheUtil.getSessoinid());
    }

    @Override
    public Observable<BaseBean<DetailResponse>> detail(int contentId, String sessionid) {
        // Unlike consumeDetails, this call takes its session id from the caller, not from the
        // cache.
        return mApiService.detail(contentId, sessionid);
    }
}
