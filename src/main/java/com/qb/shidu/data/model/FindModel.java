/*
 * Discover-page data access: find loads the page's list without any arguments, and cmtPraiseUpdate
 * sends a comment praise change, the same call CmtListModel makes. Both return the ApiService
 * Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CmtUpdatePraiseBody;
import com.qb.shidu.data.bean.response.FindBean;
import com.qb.shidu.presenter.contract.FindContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 发现页数据层，转发到 ApiService。
 */
public class FindModel implements FindContract.IFindModel {

    private ApiService mApiService;

    public FindModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<FindBean>>> find() {
        // No session id or paging values are sent for this list.
        return mApiService.find();
    }

    @Override
    public Observable<BaseBean> cmtPraiseUpdate(CmtUpdatePraiseBody body) {
        return mApiService.cmtPraiseUpdate(body);
    }
}
