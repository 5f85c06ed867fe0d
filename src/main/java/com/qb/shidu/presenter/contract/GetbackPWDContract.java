/*
 * Provides two model calls, an SMS code request by mobile number and a password reset posted as a
 * GetPWDBody, but only one view callback, getPasswordSuccess.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.GetPWDBody;

import io.reactivex.Observable;

/**
 * MVP contract: 找回密码：短信验证码与重设密码。
 */
public interface GetbackPWDContract {

    interface IGetbackPWDView extends IBaseView {
        void getPasswordSuccess();
    }

    interface IGetbackPWDModel {
        Observable<BaseBean> getPWDSmsCode(String mobile);

        Observable<BaseBean> getPassword(GetPWDBody body);
    }
}
