/*
 * Fetches one page of charge records through the model and hands the unwrapped list to the view's
 * chargeRecordSuccess, skipping the call if the view is gone. Errors are left to
 * ErrorHandleObserver.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.response.ChargeRecordBean;
import com.qb.shidu.presenter.contract.ChargeRecordContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ChargeRecordPresenter extends BasePresenter<ChargeRecordContract.IChargeRecordModel, ChargeRecordContract.IChargeRecordView> {

    @Inject
    public ChargeRecordPresenter(ChargeRecordContract.IChargeRecordModel model, ChargeRecordContract.IChargeRecordView iView) {
        super(model, iView);
    }

    /**
     * Unlike CmtListPresenter and CollectPresenter, which read the session id from ACacheUtil,
     * this takes it from the caller. Only the list reaches the view, with no page count.
     */
    public void chargeRecord(int pageNo, int pageSize, String sessionid) {
        mModel.chargeRecord(pageNo, pageSize, sessionid)
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<ChargeRecordBean>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<ChargeRecordBean> list) {
                        if (getView() != null) {
                            getView().chargeRecordSuccess(list);
                        }
                    }
                });
    }
}
