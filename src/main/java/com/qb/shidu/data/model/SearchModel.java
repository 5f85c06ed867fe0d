/*
 * Search data access: hotSearch loads a list of strings with no arguments, and search sends a map
 * of query parameters and returns matching Book entries. Both forward to ApiService and return its
 * Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.presenter.contract.SearchContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 搜索数据层，转发到 ApiService。
 */
public class SearchModel implements SearchContract.ISearchModel {

    private ApiService mApiService;

    public SearchModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<String>>> hotSearch() {
        return mApiService.hotSearch();
    }

    @Override
    public Observable<BaseBean<List<Book>>> search(Map<String, Object> params) {
        // The map is passed on as the caller built it, and its keys and values are not checked
        // here.
        return mApiService.search(params);
    }
}
