/*
 * Feedback data access with one call: feedback sends the session id and the text content to
 * ApiService.feedback and returns that Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.presenter.contract.FeedbackContract;

import io.reactivex.Observable;

/**
 * 意见反馈数据层，转发到 ApiService.feedback。
 */
public class FeedbackModel implements FeedbackContract.IFeedbackModel {

    private ApiService mApiService;

    public FeedbackModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> feedback(String sessionid, String content) {
        // Empty or null content is not checked here.
        return mApiService.feedback(sessionid, content);
    }
}
