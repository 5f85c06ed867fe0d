/*
 * Thin model for chapter purchase. It forwards a chapter list request and a purchase request to
 * the ApiService it was given, with no checks of its own.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.ChapterListBean;
import com.qb.shidu.presenter.contract.BuyBookContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 购买章节数据层，转发到 ApiService 的目录与购买接口。
 */
public class BuyBookModel implements BuyBookContract.IBuyBookModel {

    private ApiService mApiService;

    public BuyBookModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<ChapterListBean>>> postChapterList(int bookId, String sessionid) {
        // Argument order here is bookId and then sessionid. That is the reverse of purchaseChapter
        // below.
        return mApiService.postChapterList(bookId, sessionid);
    }

    @Override
    public Observable<BaseBean> purchaseChapter(String sessionId, int bookId, String chapterIds, int allBooks) {
        // The chapter ids are a single String, and allBooks is an int. Both pass through
        // unchecked, so the caller must build them in the form the service expects.
        return mApiService.purchaseChapter(sessionId, bookId, chapterIds, allBooks);
    }
}
