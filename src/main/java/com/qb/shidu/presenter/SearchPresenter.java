/*
 * Loads hot search keywords and runs book searches, passing the results to the view. Only search
 * keeps its subscription, in the Disposable slot that getDisposable and setDisposable read and
 * write. Each new search therefore cancels the one before it, while hotSearch requests are never
 * cancelled by this class.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.presenter.contract.SearchContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Describe: 搜索页的Presenter
 *
 */
public class SearchPresenter extends BasePresenter<SearchContract.ISearchModel, SearchContract.ISearchView> {

    @Inject
    public SearchPresenter(SearchContract.ISearchModel model, SearchContract.ISearchView iSearchView) {
        super(model, iSearchView);
    }

    /**
     * The subscription is not stored, so a later search() call does not dispose this request.
     */
    public void hotSearch() {
        mModel.hotSearch()
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<String>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<String> list) {
                        if (null != getView()) {
                            getView().hotSearchSuccess(list);
                        }
                    }
                });
    }

    /**
     * The params map goes to the model as given.
     */
    public void search(Map<String, Object> params) {
        // Disposing the previous search first stops a slower, older response from calling
        // searchSuccess after a newer query has started.
        if (null != getDisposable()) {
            getDisposable().dispose();
        }
        mModel.search(params).compose(RxHttpResponseCompat.compatResult()).subscribe(new ErrorHandleObserver<List<Book>>(mContext) {
            // super.onSubscribe runs first so ErrorHandleObserver still sees the subscription; the
            // handle is then stored for the next search() to cancel.
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                setDisposable(disposable);
            }

            @Override
            public void onNext(@NonNull List<Book> list) {
                // A null view means the list is discarded.
                if (null != getView()) {
                    getView().searchSuccess(list);
                }
            }
        });
    }
}
