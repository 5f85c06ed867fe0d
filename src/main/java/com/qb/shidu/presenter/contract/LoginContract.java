/*
 * Provides phone login via LoginBody and third-party login via ThirdLoginBody, both emitting a
 * BaseBean-wrapped UserInfo, while the view's success callback takes no arguments.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.LoginBody;
import com.qb.shidu.data.bean.request.ThirdLoginBody;
import com.qb.shidu.data.bean.response.UserInfo;

import io.reactivex.Observable;

/**
 * MVP contract: 登录：手机号登录与第三方登录。
 */
public interface LoginContract {

    interface ILoginView extends IBaseView {
        void success();
    }

    interface ILoginModel {
        Observable<BaseBean<UserInfo>> login(LoginBody body);

        Observable<BaseBean<UserInfo>> thirdLogin(ThirdLoginBody body);
    }
}
