/*
 * Provides an argument-free fetch of FindBean cards reported to findSuccess, and a praise update
 * via CmtUpdatePraiseBody that returns an untyped BaseBean and has no view callback of its own.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CmtUpdatePraiseBody;
import com.qb.shidu.data.bean.response.FindBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 发现页：卡片列表与点赞。
 */
public interface FindContract {

    interface IFindView extends IBaseView {
        void findSuccess(List<FindBean> data);
    }

    interface IFindModel {
        Observable<BaseBean<List<FindBean>>> find();

        Observable<BaseBean> cmtPraiseUpdate(CmtUpdatePraiseBody body);
    }
}
