/*
 * Loads the FindBean list for the find screen and sends praise updates for comments. Each call
 * takes the model's observable, applies an RxHttpResponseCompat transformer and subscribes an
 * ErrorHandleObserver bound to mContext. Only find() reports back to the view.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.request.CmtUpdatePraiseBody;
import com.qb.shidu.data.bean.response.FindBean;
import com.qb.shidu.presenter.contract.FindContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class FindPresenter extends BasePresenter<FindContract.IFindModel,FindContract.IFindView> {

    @Inject
    public FindPresenter(FindContract.IFindModel model, FindContract.IFindView view) {
        super(model, view);
    }

    public void like() {
    }


    public void find() {
        // The observer is typed on List<FindBean>, so after compatResult onNext receives the list
        // itself rather than a response wrapper.
        mModel.find()
                .compose(RxHttpResponseCompat.<List<FindBean>>compatResult())
                .subscribe(new ErrorHandleObserver<List<FindBean>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<FindBean> findBean) {
                        // The response can arrive after the view has gone away, so the list is
                        // handed over only while a view is attached.
                        if (getView()!=null){
                            getView().findSuccess(findBean);
                        }
                    }
                });

    }

    public void cmtPraiseUpdate(CmtUpdatePraiseBody body) {
        // The body is forwarded as given; compatObject is used because only success matters, and a
        // successful response triggers no view callback.
        mModel.cmtPraiseUpdate(body)
                .compose(RxHttpResponseCompat.<Object>compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object o) {

                    }
                });

    }
}
