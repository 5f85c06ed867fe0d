/*
 * Sends the user's feedback text to the model together with the session id read from ACacheUtil,
 * and tells the view once the response has passed through RxHttpResponseCompat's compatObject
 * transformer.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.presenter.contract.FeedbackContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.IFeedbackModel,FeedbackContract.IFeedbackView> {

    @Inject
    public FeedbackPresenter(FeedbackContract.IFeedbackModel model, FeedbackContract.IFeedbackView view) {
        super(model, view);
    }

    /**
     * The request starts as soon as subscribe is called, and the Disposable is not kept here, so
     * the request is not tied to the view's lifetime.
     */
    public void feedback(String content){
        mModel.feedback(ACacheUtil.getSessoinid(),content)
                .compose(RxHttpResponseCompat.<Object>compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The view may already be gone when the response arrives, so success is
                        // signalled only while getView() is non-null.
                        if (getView()!=null){
                            getView().success();
                        }
                    }
                });
    }

}
