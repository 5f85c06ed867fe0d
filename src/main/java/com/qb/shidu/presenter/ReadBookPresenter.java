/*
 * Fetches a book's chapter list, or one chapter's content, through the model. Each request carries
 * the cached session id, and the unwrapped result goes to the view. The two requests share no
 * state, so either may be called at any time and in any order.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.myreader.greendao.entity.Chapter;
import com.qb.shidu.presenter.contract.ReadBookContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ReadBookPresenter extends BasePresenter<ReadBookContract.IReadBookModel, ReadBookContract.IReadBookView> {

    @Inject
    public ReadBookPresenter(ReadBookContract.IReadBookModel model, ReadBookContract.IReadBookView view) {
        super(model, view);
    }

    /**
     * compatResult yields the payload itself, here a List of Chapter, rather than a BaseBean, so
     * no paging data reaches the view.
     */
    public void readTheDirectory(int bookId){
        mModel.readTheDirectory(bookId, ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<Chapter>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<Chapter> chapterList) {
                        // A reply that arrives while getView returns null is dropped.
                        if (getView() != null){
                            getView().readTheDirectorySuccess(chapterList);
                        }
                    }
                });
    }

    /**
     * The session id is read from ACacheUtil each time, so a change to the cached id affects only
     * requests made after it.
     */
    public void findChapterContentByChapterId(int chapterId){
        mModel.findChapterContentByChapterId(chapterId, ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<Chapter>(mContext) {
                    @Override
                    public void onNext(@NonNull Chapter chapter) {
                        if (getView() != null){
                            getView().findChapterContentByChapterIdSuccess(chapter);
                        }
                    }
                });
    }
}
