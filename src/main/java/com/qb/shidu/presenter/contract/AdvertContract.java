/*
 * Pairs a view callback for a loaded ad with a model call that posts an AdBody and emits the
 * BaseBean-wrapped AdResponse as an RxJava Observable.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.AdBody;
import com.qb.shidu.data.bean.response.AdResponse;

import io.reactivex.Observable;

/**
 * MVP contract: 开屏广告：拉取广告信息。
 */
public interface AdvertContract {

    interface IAdvertView extends IBaseView {
        void getAdSuccess(AdResponse adResponse);
    }

    interface IAdvertModel {
        Observable<BaseBean<AdResponse>> getAd(AdBody adBody);
    }
}
