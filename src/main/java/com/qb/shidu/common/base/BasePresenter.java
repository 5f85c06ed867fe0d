package com.qb.shidu.common.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the model, the view and a context taken from the view.
 */
public class BasePresenter<M, V extends IBaseView> {
    protected M mModel;
    protected Context mContext;
    private V mView;
    private Disposable mDisposable;

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mView = view;
        // The context follows the view's type. A view that is neither an Activity nor a Fragment
        // leaves mContext null.
        if (view instanceof Activity) {
            mContext = (Activity) view;
        } else if (view instanceof Fragment) {
            // getActivity() is null while the fragment is not attached, so mContext can be null
            // here too.
            mContext = ((Fragment) view).getActivity();
        }
    }

    /**
     * Returns null once detachView has run.
     */
    protected V getView() {
        return mView;
    }

    /**
     * Lets go of the view when its screen is destroyed; an answer that comes later is dropped.
     */
    public void detachView() {
        mView = null;
    }

    public Disposable getDisposable() {
        return mDisposable;
    }

    /**
     * Replaces the held disposable without disposing the one it held before.
     */
    public void setDisposable(Disposable disposable) {
        this.mDisposable = disposable;
    }

    /**
     * Stops the request under way, if any.
     */
    protected void cancelRequest() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
