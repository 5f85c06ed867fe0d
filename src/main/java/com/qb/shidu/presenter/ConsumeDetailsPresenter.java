/*
 * Serves a consumption details screen with two independent requests: a paged, typed list of
 * consumption entries and the detail of one content item. Both go through the model, are unwrapped
 * by compatResult, and reach the view only while getView() is non-null. Errors are handled by
 * ErrorHandleObserver, because only onNext is overridden.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.response.ConsumeDetailsBean;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.presenter.contract.ConsumeDetailsContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ConsumeDetailsPresenter extends BasePresenter<ConsumeDetailsContract.IConsumeDetailsModel, ConsumeDetailsContract.IConsumeDetailsView> {

    @Inject
    public ConsumeDetailsPresenter(ConsumeDetailsContract.IConsumeDetailsModel model, ConsumeDetailsContract.IConsumeDetailsView view) {
        super(model, view);
    }

    /**
     * Page number, page size, type and day go to the model untouched, and no session id is added.
     * The explicit type witness fixes compatResult to List<ConsumeDetailsBean> so that it matches
     * the observer.
     */
    public void consumeDetails(int pageNo,int pageSize,int type,String day){
        mModel.consumeDetails(pageNo,pageSize,type,day)
                .compose(RxHttpResponseCompat.<List<ConsumeDetailsBean>>compatResult())
                .subscribe(new ErrorHandleObserver<List<ConsumeDetailsBean>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<ConsumeDetailsBean> t) {
                        if (getView() != null) {
                            getView().consumeDetailsSuccess(t);
                        }
                    }
                });
    }

    /**
     * contentId is final because the callback captures it and returns it with the response, which
     * pairs each DetailResponse with the id it was requested for even when several requests
     * overlap.
     */
    public void detail(final int contentId){
        mModel.detail(contentId, ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<DetailResponse>(mContext) {
                    @Override
                    public void onNext(@NonNull DetailResponse t) {
                        if (getView() != null) {
                            getView().detailSuccess(contentId,t);
                        }
                    }
                });
    }
}
