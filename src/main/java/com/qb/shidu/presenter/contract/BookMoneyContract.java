/*
 * Links a model call that takes a session id and emits a BaseBean-wrapped UserInfo to a view
 * callback that receives that UserInfo.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.UserInfo;

import io.reactivex.Observable;

/**
 * MVP contract: 书币余额：按会话查询用户书币。
 */
public interface BookMoneyContract {

    interface IBookMoneyView extends IBaseView {
        void bookMoneySuccess(UserInfo userInfo);
    }

    interface IBookMoneyModel {
        Observable<BaseBean<UserInfo>> bookMoney(String sessionid);
    }
}
