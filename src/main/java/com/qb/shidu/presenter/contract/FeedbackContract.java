/*
 * Links a feedback call, which takes a session id and the content text and returns an untyped
 * BaseBean, to an argument-free success callback.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;

import io.reactivex.Observable;

/**
 * MVP contract: 意见反馈。
 */
public interface FeedbackContract {

    interface IFeedbackView extends IBaseView {
        void success();
    }

    interface IFeedbackModel {
        Observable<BaseBean> feedback(String sessionid, String content);
    }
}
