/*
 * Shows the signed-in user's data. getUserInfo reads the cached UserInfo without a network call.
 * bookMoney fetches a fresh UserInfo with the cached session id, writes it back to the cache and
 * passes it to the view.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.presenter.contract.MeContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class MePresenter extends BasePresenter<MeContract.IMeModel,MeContract.IMeView> {

    @Inject
    public MePresenter(MeContract.IMeModel model, MeContract.IMeView view) {
        super(model, view);
    }


    public void getUserInfo(){
        UserInfo userInfo = ACacheUtil.getUserInfo();
        // Nothing reaches the view when the cache holds no UserInfo.
        if (userInfo!=null){
            getView().updateUserInfo(userInfo);
        }
    }


    public void bookMoney(){
        // The session id is read from ACacheUtil when the call is made.
        mModel.bookMoney(ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.<UserInfo>compatResult())
                .subscribe(new ErrorHandleObserver<UserInfo>(mContext) {
                    @Override
                    public void onNext(@NonNull UserInfo userInfo) {
                        // Unlike the login flow, the fresh UserInfo is cached only while a view is
                        // attached; a response that arrives after the view is gone is dropped
                        // without updating the cache.
                        if (getView()!=null){
                            ACacheUtil.putUserInfo(userInfo);
                            getView().bookMoneySuccess(userInfo);
                        }
                    }
                });

    }
}
