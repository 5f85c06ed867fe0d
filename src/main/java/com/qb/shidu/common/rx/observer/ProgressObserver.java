/*
 * Observer tying a request to a view: it shows loading on subscribe, hides it on completion, and
 * on error runs the base redirect and toast before passing the display message to the view.
 */
package com.qb.shidu.common.rx.observer;

import android.content.Context;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.common.exception.BaseException;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class ProgressObserver<T> extends ErrorHandleObserver<T> {
    private IBaseView mView;

    public ProgressObserver(Context context, IBaseView view) {
        super(context);
        mView = view;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        super.onSubscribe(d);
        mView.showLoading();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
        // The error is classified again here because the parent's onError keeps its result local.
        BaseException exception = mRxErrorHandler.onErrorHandle(e);
        mView.showError(exception.getDisplayMessage());
    }

    @Override
    public void onComplete() {
        mView.dissmissLoading();
    }
}
