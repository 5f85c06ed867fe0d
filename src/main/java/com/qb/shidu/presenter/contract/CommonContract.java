/*
 * Links a modifyInfo call, which posts an InfoBody and returns an untyped BaseBean, to a view
 * callback that takes a nickname string.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.InfoBody;

import io.reactivex.Observable;

/**
 * MVP contract: 修改昵称。
 */
public interface CommonContract {

    interface ICommonView extends IBaseView {
        void dealSuccess(String nickname);
    }

    interface ICommonModel {
        Observable<BaseBean> modifyInfo(InfoBody body);
    }
}
