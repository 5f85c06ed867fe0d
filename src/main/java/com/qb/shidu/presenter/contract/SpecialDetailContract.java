/*
 * Loads one topic's detail for a session and changes its collect state through an
 * UpdateSpecialCollectBody.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.UpdateSpecialCollectBody;
import com.qb.shidu.data.bean.response.SpecialDetailBean;

import io.reactivex.Observable;

/**
 * MVP contract: 专题详情与收藏专题。
 */
public interface SpecialDetailContract {

    interface ISpecialDetailView extends IBaseView {
        void fetchSpecialDetailSuccess(SpecialDetailBean specialDetailBean);

        /**
         * The flag tells the view whether the topic is now collected, because the model's reply is
         * an untyped BaseBean.
         */
        void updateSpecialCollectSuccess(boolean isCollected);
    }

    interface ISpecialDetailModel {
        Observable<BaseBean<SpecialDetailBean>> fetchSpecialDetail(int specialId, String sessionid);

        Observable<BaseBean> updateSpecialCollect(UpdateSpecialCollectBody body);
    }
}
