/*
 * Links a paged plan-list view to a model that returns one page of PlanBean items; the view gets
 * the loaded page and the total pages so it can decide about loading more.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.PlanBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 策划列表（分页）。
 */
public interface PlanContract {

    interface IPlanView extends IBaseView {
        void fetchPlansSuccess(List<PlanBean> data, int pageNo, int pages);
    }

    interface IPlanModel {
        Observable<BaseBean<List<PlanBean>>> fetchPlans(int pageNo, int pageSize);
    }
}
