/*
 * Drives password recovery with two calls: requesting an SMS code for a phone number, then
 * submitting a GetPWDBody to reset the password. Both responses go through compatObject, and only
 * the second reports to the view. The code does not enforce the order of the two calls.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.request.GetPWDBody;
import com.qb.shidu.presenter.contract.GetbackPWDContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class GetbackPWDPresenter extends BasePresenter<GetbackPWDContract.IGetbackPWDModel,GetbackPWDContract.IGetbackPWDView> {

    @Inject
    public GetbackPWDPresenter(GetbackPWDContract.IGetbackPWDModel model, GetbackPWDContract.IGetbackPWDView view) {
        super(model, view);
    }


    public void getPWDSmsCode(String phone){
        // A successful send produces no view callback; only the subscription itself matters here,
        // and errors are left to ErrorHandleObserver.
        mModel.getPWDSmsCode(phone)
                .compose(RxHttpResponseCompat.<Object>compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object o) {

                    }
                });

    }



    public void getPassword(GetPWDBody getPWDBody){
        mModel.getPassword(getPWDBody).compose(RxHttpResponseCompat.<Object>compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // Signals success only while a view is still attached, since the reset may
                        // finish after the screen has closed.
                        if (getView()!=null){
                            getView().getPasswordSuccess();
                        }
                    }
                });

    }
}
