/*
 * Signs a user in either with phone and password or with a third-party login body. Both paths
 * attach the device id that MainPresenter stores under "device_info" in SPUtil, using 0 when none
 * is stored. On success they cache the UserInfo and a first flag of "1" in ACacheUtil and notify
 * the view. Each subscription's Disposable goes to setDisposable, so cancelRequest can dispose it
 * once the view is gone.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.SPUtil;
import com.qb.shidu.data.bean.request.LoginBody;
import com.qb.shidu.data.bean.request.ThirdLoginBody;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.presenter.contract.LoginContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.ILoginModel,LoginContract.ILoginView>{

    @Inject
    public LoginPresenter(LoginContract.ILoginModel model, LoginContract.ILoginView view) {
        super(model, view);
    }

    /**
     * phone is final because the anonymous observer captures it and caches it after a successful
     * login.
     */
    public void login(final String phone,String password){
        LoginBody loginBody = new LoginBody();
        loginBody.setMobile(phone);
        loginBody.setPassword(password);
        // The empty-string default covers the case where no id has been stored yet, for example
        // before MainPresenter.postInfo has succeeded.
        String id = (String) SPUtil.get(mContext,"device_info","");
        // Mapping the missing case to "0" keeps parseInt from failing on an empty string; a stored
        // value that is not an integer would still throw NumberFormatException here, before any
        // request is made.
        if ("".equals(id)){
            id="0";
        }
        // Example: a stored "42" is sent as 42, and an absent entry is sent as 0.
        loginBody.setPostDeviceinfoId(Integer.parseInt(id));
        mModel.login(loginBody)
                .compose(RxHttpResponseCompat.<UserInfo>compatResult())
                .subscribe(new ErrorHandleObserver<UserInfo>(mContext) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // The Disposable is passed to setDisposable so that cancelRequest can
                        // reach this subscription through getDisposable.
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull UserInfo userInfo) {
                        // The cache is written before the view check, so a successful login is
                        // stored even if the view has already gone.
                        ACacheUtil.putUserInfo(userInfo);
                        ACacheUtil.putPhone(phone);
                        ACacheUtil.putFirstFlag("1");
                        if (getView()!=null){
                            getView().success();
                        }else{
                            // With no view left, the stored subscription is disposed instead of
                            // updating the screen.
                            cancelRequest();
                        }
                    }
                });

    }


    /**
     * Unlike login, the caller's body is changed in place by adding the device id, and no phone
     * number is cached on success.
     */
    public void thirdLogin(ThirdLoginBody body){
        String id = (String) SPUtil.get(mContext,"device_info","");
        if ("".equals(id)){
            id="0";
        }
        body.setPostDeviceinfoId(Integer.parseInt(id));
        mModel.thirdLogin(body)
                .compose(RxHttpResponseCompat.<UserInfo>compatResult())
                .subscribe(new ErrorHandleObserver<UserInfo>(mContext) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull UserInfo userInfo) {
                        // Same caching as the password login, minus putPhone.
                        ACacheUtil.putUserInfo(userInfo);
                        ACacheUtil.putFirstFlag("1");
                        if (getView()!=null){
                            getView().success();
                        }else{
                            cancelRequest();
                        }
                    }
                });
    }


    @Override
    protected void cancelRequest() {
        if (getDisposable()!=null){
            getDisposable().dispose();
        }
    }
}
