/*
 * Loads one page of topics and passes the list with its paging numbers to the view.
 * compatBaseResult() keeps the BaseBean wrapper, unlike compatResult(), so the page position and
 * page count stay readable.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.presenter.contract.SpecialContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 专题页的Presenter
 *
 */
public class SpecialPresenter extends BasePresenter<SpecialContract.ISpecialModel, SpecialContract.ISpecialView> {

    @Inject
    public SpecialPresenter(SpecialContract.ISpecialModel model, SpecialContract.ISpecialView iSpecialView) {
        super(model, iSpecialView);
    }

    /**
     * pageNo and pageSize go to the model unchanged; no bounds are checked here.
     */
    public void fetchSpecialMore(int pageNo,int pageSize){
        mModel.fetchSpecialMore(pageNo,pageSize)
                .compose(RxHttpResponseCompat.compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<List<SpecialBean>>>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseBean<List<SpecialBean>> listBaseBean) {
                        if(null!=getView()){
                            // The view gets the data, the returned page number and the total page
                            // count, from which it can judge whether more pages remain.
                            getView().fetchSpecialMoreSuccess(listBaseBean.getData(),listBaseBean.getPageNo(),listBaseBean.getPages());
                        }
                    }
                });
    }


}
