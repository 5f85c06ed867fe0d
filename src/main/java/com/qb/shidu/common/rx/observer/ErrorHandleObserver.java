/*
 * Observer base that routes every stream error through RxErrorHandler, classifying it and then
 * redirecting or toasting; subclasses supply onNext, while subscription and completion do nothing
 * here.
 */
package com.qb.shidu.common.rx.observer;

import android.content.Context;

import com.qb.shidu.common.exception.BaseException;
import com.qb.shidu.common.rx.RxErrorHandler;
import com.qb.shidu.common.util.LogUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class ErrorHandleObserver<T> extends DefaultObserver<T> {

    protected RxErrorHandler mRxErrorHandler;

    public ErrorHandleObserver(Context context) {
        // The application context is kept rather than the given one, so the handler does not hold
        // an activity; this is why its activity starts use a new-task flag.
        mRxErrorHandler = new RxErrorHandler(context.getApplicationContext());
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onError(@NonNull Throwable e) {
        BaseException exception = mRxErrorHandler.onErrorHandle(e);
        if (exception == null) {
            LogUtil.e("ErrorHandleObserver onError : " + e.getMessage());
        }
        else {
            mRxErrorHandler.showErrorMessage(exception);
        }
    }

    @Override
    public void onComplete() {

    }
}
