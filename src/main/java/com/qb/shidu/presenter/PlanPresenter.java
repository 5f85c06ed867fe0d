/*
 * Loads one page of plans from the model and hands the plans, the current page number and the
 * total page count to the view. The presenter gets its model and view injected, and each
 * fetchPlans call starts its own request.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.PlanBean;
import com.qb.shidu.presenter.contract.PlanContract;

import java.util.List;

import javax.inject.Inject;

public class PlanPresenter extends BasePresenter<PlanContract.IPlanModel, PlanContract.IPlanView> {
    @Inject
    public PlanPresenter(PlanContract.IPlanModel model, PlanContract.IPlanView view) {
        super(model, view);
    }

    /**
     * compatBaseResult keeps the BaseBean wrapper rather than unwrapping it, so the page number
     * and page count reach the view along with the list.
     */
    public void fetchPlans(int pageNo, int pageSize){
        mModel.fetchPlans(pageNo, pageSize)
                .compose(RxHttpResponseCompat.compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<List<PlanBean>>>(mContext) {
                    @Override
                    public void onNext(BaseBean<List<PlanBean>> listBaseBean) {
                        // A reply that arrives when getView returns null is dropped without
                        // touching the view.
                        if (getView() != null){
                            getView().fetchPlansSuccess(listBaseBean.getData(),
                                    listBaseBean.getPageNo(), listBaseBean.getPages());
                        }
                    }
                });
    }
}
