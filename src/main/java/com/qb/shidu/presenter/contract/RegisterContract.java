/*
 * Links registration to two model calls, requesting an SMS code for a mobile number and submitting
 * a RegisterBody; the view hears only of a successful registration.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.RegisterBody;

import io.reactivex.Observable;

/**
 * MVP contract: 注册：短信验证码与注册。
 */
public interface RegisterContract {

    interface IRegisterView extends IBaseView {
        void registerSuccess();
    }

    interface IRegisterModel {
        Observable<BaseBean> getSmsCode(String mobile);

        Observable<BaseBean> register(RegisterBody body);
    }
}
