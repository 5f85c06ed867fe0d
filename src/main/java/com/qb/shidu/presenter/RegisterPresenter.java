/*
 * Requests an SMS code for a phone number and submits a registration body, both through the model,
 * with compatObject applied to the reply. Only register reports success to the view; the reply to
 * the code request is not passed on.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.request.RegisterBody;
import com.qb.shidu.presenter.contract.RegisterContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.IRegisterModel, RegisterContract.IRegisterView> {
    @Inject
    public RegisterPresenter(RegisterContract.IRegisterModel model, RegisterContract.IRegisterView view) {
        super(model, view);
    }

    public void getSmsCode(String phone){
        mModel.getSmsCode(phone)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    // The reply value is ignored, and no view method is called when the code
                    // request succeeds.
                    @Override
                    public void onNext(@NonNull Object success) {

                    }
                });
    }

    /**
     * registerBody goes to the model exactly as the caller built it.
     */
    public void register(RegisterBody registerBody){
        mModel.register(registerBody)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object success) {
                        if (getView() != null){
                            getView().registerSuccess();
                        }
                    }
                });
    }
}
