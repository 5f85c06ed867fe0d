package com.qb.shidu.data.model;

import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.ConsumeRecordBean;
import com.qb.shidu.presenter.contract.ConsumeRecordContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消费记录数据层，转发到 ApiService.consumeRecord；会话 id 取自缓存。
 */
public class ConsumeRecordModel implements ConsumeRecordContract.IConsumeRecordModel {

    private ApiService mApiService;

    public ConsumeRecordModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * The API has no field for {@code day}; its sessionId field is filled with the cached session id.
     */
    @Override
    public Observable<BaseBean<List<ConsumeRecordBean>>> consumeRecord(int pageNo, int pageSize, String day) {
        // The cache is read at request time rather than stored in a field. The value sent is
        // whatever is cached when the call is made.
        return mApiService.consumeRecord(pageNo, pageSize, ACacheUtil.getSessoinid());
    }
}
