/*
 * Fetches a topic's details and toggles whether the topic is collected, reporting each result to
 * the view. Both requests attach the session id read from ACacheUtil at call time. Errors go to
 * ErrorHandleObserver, and success callbacks are skipped when getView() returns null.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.request.UpdateSpecialCollectBody;
import com.qb.shidu.data.bean.response.SpecialDetailBean;
import com.qb.shidu.presenter.contract.SpecialDetailContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

/**
 * Describe: 专题详情页的Presenter
 *
 */
public class SpecialDetailPresenter extends BasePresenter<SpecialDetailContract.ISpecialDetailModel, SpecialDetailContract.ISpecialDetailView> {

    @Inject
    public SpecialDetailPresenter(SpecialDetailContract.ISpecialDetailModel model, SpecialDetailContract.ISpecialDetailView iSpecialDetailView) {
        super(model, iSpecialDetailView);
    }

    /**
     * The session id is read anew on each call, so a changed session applies to the next fetch.
     */
    public void fetchSpecialDetail(int specialId){
        // compatResult() turns the response into a bare SpecialDetailBean for onNext.
        mModel.fetchSpecialDetail(specialId, ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.compatResult())//结果转换
                .subscribe(new ErrorHandleObserver<SpecialDetailBean>(mContext) {
                    @Override
                    public void onNext(@NonNull SpecialDetailBean specialDetailBean) {
                        if(null!=getView()){
                            getView().fetchSpecialDetailSuccess(specialDetailBean);
                        }
                    }
                });
    }

    /**
     * isCollected is the state being requested. It is used to build the request and is echoed back
     * to the view on success.
     */
    public void updateSpecialCollect(int specialId, boolean isCollected){
        UpdateSpecialCollectBody body=new UpdateSpecialCollectBody();
        body.setSessionid(ACacheUtil.getSessoinid());
        body.setSpecialId(specialId);
        // The boolean maps to an op code: true gives 1 and false gives 2, so collecting topic 7
        // sends specialId 7 with op 1.
        body.setOp(isCollected?1:2);

        mModel.updateSpecialCollect(body)
                .compose(RxHttpResponseCompat.compatObject())//结果转换
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        if(null!=getView()){
                            // The view receives the requested isCollected value, not a value read
                            // from the response, which compatObject() reduces to an untyped
                            // Object.
                            getView().updateSpecialCollectSuccess(isCollected);
                        }
                    }
                });
    }

}
