/*
 * Covers the buy screen's two round trips: a chapter list fetched by book id and session and
 * handed to postChapterListSuccess, and a purchase call whose BaseBean carries no typed payload,
 * reported to purchaseChapterSuccess.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.ChapterListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 购买章节：章节目录与购买。
 */
public interface BuyBookContract {

    interface IBuyBookView extends IBaseView {
        void postChapterListSuccess(List<ChapterListBean> chapterListBeans);

        void purchaseChapterSuccess(Object object);
    }

    interface IBuyBookModel {
        Observable<BaseBean<List<ChapterListBean>>> postChapterList(int bookId, String sessionid);

        Observable<BaseBean> purchaseChapter(String sessionId, int bookId, String chapterIds, int allBooks);
    }
}
