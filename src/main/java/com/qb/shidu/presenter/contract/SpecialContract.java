/*
 * Pages through more topics: the model fetches one page of SpecialBean items by page number and
 * size, and the view gets that page plus the total page count.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 更多专题（分页）。
 */
public interface SpecialContract {

    interface ISpecialView extends IBaseView {
        void fetchSpecialMoreSuccess(List<SpecialBean> list, int pageNo, int pages);
    }

    interface ISpecialModel {
        Observable<BaseBean<List<SpecialBean>>> fetchSpecialMore(int pageNo, int pageSize);
    }
}
