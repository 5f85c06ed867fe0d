/*
 * Serves the reader: the model fetches a book's chapter list by book id and one chapter's content
 * by chapter id, both for a session, and the view receives Chapter entities.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.myreader.greendao.entity.Chapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 阅读：目录与章节内容。
 */
public interface ReadBookContract {

    interface IReadBookView extends IBaseView {
        void readTheDirectorySuccess(List<Chapter> chapters);

        void findChapterContentByChapterIdSuccess(Chapter chapter);
    }

    interface IReadBookModel {
        Observable<BaseBean<List<Chapter>>> readTheDirectory(int bookId, String sessionid);

        Observable<BaseBean<Chapter>> findChapterContentByChapterId(int chapterId, String sessionid);
    }
}
