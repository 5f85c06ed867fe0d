/*
 * Loads one page of consumption records for a given day through the model and hands the unwrapped
 * list to the view if it is still attached. Failures are left to ErrorHandleObserver.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.response.ConsumeRecordBean;
import com.qb.shidu.presenter.contract.ConsumeRecordContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ConsumeRecordPresenter extends BasePresenter<ConsumeRecordContract.IConsumeRecordModel, ConsumeRecordContract.IConsumeRecordView> {

    @Inject
    public ConsumeRecordPresenter(ConsumeRecordContract.IConsumeRecordModel model, ConsumeRecordContract.IConsumeRecordView view) {
        super(model, view);
    }

    /**
     * The arguments go straight to the model and no session id is added here. The type witness
     * sets compatResult to List<ConsumeRecordBean> to match the observer.
     */
    public void consumeRecord(int pageNo,int pageSize,String day){
        mModel.consumeRecord(pageNo,pageSize,day)
                .compose(RxHttpResponseCompat.<List<ConsumeRecordBean>>compatResult())
                .subscribe(new ErrorHandleObserver<List<ConsumeRecordBean>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<ConsumeRecordBean> t) {
                        if (getView() != null) {
                            getView().consumeRecordSuccess(t);
                        }
                    }
                });
    }
}
