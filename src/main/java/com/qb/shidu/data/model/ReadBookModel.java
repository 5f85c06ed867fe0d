/*
 * Reader data access: readTheDirectory loads a book's chapter list by book id, and
 * findChapterContentByChapterId loads one chapter by its id, both as Chapter entities. Each call
 * passes the session id through and returns the ApiService Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.myreader.greendao.entity.Chapter;
import com.qb.shidu.presenter.contract.ReadBookContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 阅读数据层，转发到 ApiService 的目录与章节接口。
 */
public class ReadBookModel implements ReadBookContract.IReadBookModel {

    private ApiService mApiService;

    public ReadBookModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<Chapter>>> readTheDirectory(int bookId, String sessionid) {
        return mApiService.readTheDirectory(bookId, sessionid);
    }

    @Override
    public Observable<BaseBean<Chapter>> findChapterContentByChapterId(int chapterId, String sessionid) {
        return mApiService.findChapterContentByChapterId(chapterId, sessionid);
    }
}
