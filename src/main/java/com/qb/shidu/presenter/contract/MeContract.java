/*
 * Pairs a view that receives UserInfo for the profile and book-money display with a model that
 * fetches a UserInfo for a session id.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.UserInfo;

import io.reactivex.Observable;

/**
 * MVP contract: 我的：用户信息与书币余额。
 */
public interface MeContract {

    interface IMeView extends IBaseView {
        void updateUserInfo(UserInfo data);

        void bookMoneySuccess(UserInfo data);
    }

    interface IMeModel {
        Observable<BaseBean<UserInfo>> bookMoney(String sessionid);
    }
}
