/*
 * Pairs a view that is told only of success with a model that sends a ResetPWDBody and returns an
 * untyped BaseBean.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.ResetPWDBody;

import io.reactivex.Observable;

/**
 * MVP contract: 修改密码。
 */
public interface ResetPWDContract {

    interface IResetPWDView extends IBaseView {
        void resetPasswordSuccess();
    }

    interface IResetPWDModel {
        Observable<BaseBean> resetPassword(ResetPWDBody body);
    }
}
