/*
 * Supplies hot search words as plain strings and search results as books; search takes a free-form
 * parameter map, so the caller sets its keys.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.Book;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * MVP contract: 搜索：热词与搜索结果。
 */
public interface SearchContract {

    interface ISearchView extends IBaseView {
        void hotSearchSuccess(List<String> hotSearch);

        void searchSuccess(List<Book> list);
    }

    interface ISearchModel {
        Observable<BaseBean<List<String>>> hotSearch();

        Observable<BaseBean<List<Book>>> search(Map<String, Object> params);
    }
}
