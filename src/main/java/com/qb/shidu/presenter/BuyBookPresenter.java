/*
 * Handles two purchase requests for the session stored in ACacheUtil: loading a book's chapter
 * list and buying chapters. Each request is subscribed on its own. A success goes to the matching
 * view callback only while getView() returns a view.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.response.ChapterListBean;
import com.qb.shidu.presenter.contract.BuyBookContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class BuyBookPresenter  extends BasePresenter<BuyBookContract.IBuyBookModel, BuyBookContract.IBuyBookView> {

    @Inject
    public BuyBookPresenter(BuyBookContract.IBuyBookModel buyBookIModel, BuyBookContract.IBuyBookView buyBookView) {
        super(buyBookIModel, buyBookView);
    }

/**
 * compatResult unwraps the response, so onNext gets the List of ChapterListBean directly.
 */
public void postChapterList(int bookId){
        mModel.postChapterList(bookId,ACacheUtil.getSessoinid()).compose(RxHttpResponseCompat.compatResult()).subscribe(new ErrorHandleObserver<List<ChapterListBean>>(mContext) {
            @Override
            public void onNext(@NonNull List<ChapterListBean> result) {
                if(getView()!=null){
                    getView().postChapterListSuccess(result);
                }
            }
        });
}
    /**
     * Arguments reach the model in the order session id, chapterid, orderTxt, isScope.
     * compatObject yields an untyped result that is passed to the view unchanged.
     */
    public void purchaseChapter(int chapterid,String orderTxt,int isScope){
        mModel.purchaseChapter(ACacheUtil.getSessoinid(),chapterid,orderTxt,isScope).compose(RxHttpResponseCompat.compatObject()).subscribe(new ErrorHandleObserver<Object>(mContext) {
            @Override
            public void onNext(Object result) {
                if(getView()!=null){
                    getView().purchaseChapterSuccess(result);
                }
            }
        });
    }
}
