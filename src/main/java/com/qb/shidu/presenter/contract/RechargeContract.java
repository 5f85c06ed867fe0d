/*
 * Gives the view a pre-order result as a String, while the model's preCharge returns an untyped
 * Object payload for a pay type, a product and a poscode.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;

import io.reactivex.Observable;

/**
 * MVP contract: 书币充值：预下单。
 */
public interface RechargeContract {

    interface IRechargeView extends IBaseView {
        void preChargeSuccess(String result);
    }

    interface IRechargeModel {
        Observable<BaseBean<Object>> preCharge(int payType, int productId, String poscode);
    }
}
