/*
 * Sends a password reset request built by the caller and reports success to the view. The request
 * runs through the model and RxHttpResponseCompat.compatObject(). Only onNext is overridden, so
 * failures are handled entirely by ErrorHandleObserver.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.request.ResetPWDBody;
import com.qb.shidu.presenter.contract.ResetPWDContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

/**
 * Describe: 重置密码的Presenter
 *
 */
public class ResetPWDPresenter extends BasePresenter<ResetPWDContract.IResetPWDModel,ResetPWDContract.IResetPWDView> {

    @Inject
    public ResetPWDPresenter(ResetPWDContract.IResetPWDModel model, ResetPWDContract.IResetPWDView iResetPWDView) {
        super(model, iResetPWDView);
    }

    /**
     * The body is forwarded unchanged, with nothing added here.
     */
    public void resetPassword(ResetPWDBody body){
        // compatObject() lets the observer take an untyped Object, because only the arrival of a
        // result matters, not its content.
        mModel.resetPassword(body)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // If getView() returns null by the time the response arrives, the success
                        // is dropped silently.
                        if(null!=getView()){
                            getView().resetPasswordSuccess();
                        }
                    }
                }
        );
    }

}
