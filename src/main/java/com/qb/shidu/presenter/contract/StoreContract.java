/*
 * Fetches one page of CommonBookBean items, with all request options carried in one StoreBody; the
 * view gets the page loaded and the total pages.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.StoreBody;
import com.qb.shidu.data.bean.response.CommonBookBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 书库：按分类/排序分页取书。
 */
public interface StoreContract {

    interface IStoreView extends IBaseView {
        void fetchStoreBooksSuccess(List<CommonBookBean> list, int pageNo, int pages);
    }

    interface IStoreModel {
        Observable<BaseBean<List<CommonBookBean>>> fetchStoreBooks(StoreBody body);
    }
}
