/*
 * Asks the model to prepare a recharge for a product and payment type, then gives the server's
 * reply to the view as a String.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.presenter.contract.RechargeContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenter<RechargeContract.IRechargeModel, RechargeContract.IRechargeView> {
    @Inject
    public RechargePresenter(RechargeContract.IRechargeModel model, RechargeContract.IRechargeView view) {
        super(model, view);
    }

    /**
     * payType, productId and poscode go to the model unchanged, and compatResult unwraps the
     * reply's payload.
     */
    public void preCharge(int payType, int productId, String poscode){
        mModel.preCharge(payType, productId, poscode)
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object s) {
                        // Nothing is delivered when getView returns null.
                        if (getView() != null){
                            // The observer is typed Object, so this cast throws ClassCastException
                            // if the reply is not a String.
                            getView().preChargeSuccess((String)s);
                        }
                    }
                });
    }
}
