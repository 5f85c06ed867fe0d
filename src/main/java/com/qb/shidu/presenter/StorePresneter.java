/*
 * Requests a page of library books filtered by type, sort order and book type, and reports the
 * list with its paging data to the view. The four values are packed into a StoreBody for the
 * model.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.StoreBody;
import com.qb.shidu.data.bean.response.CommonBookBean;
import com.qb.shidu.presenter.contract.StoreContract;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 书库页的Presenter
 *
 */
public class StorePresneter extends BasePresenter<StoreContract.IStoreModel,StoreContract.IStoreView> {

    @Inject
    public StorePresneter(StoreContract.IStoreModel model, StoreContract.IStoreView iStoreView) {
        super(model, iStoreView);
    }

    /**
     * The arguments go into StoreBody in the order type, sort, page, bookType, so swapping any two
     * changes the request.
     */
    public void fetchStoreBooks(int type,int sort,int page,int bookType){
        mModel.fetchStoreBooks(new StoreBody(type,sort,page,bookType))
                .compose(RxHttpResponseCompat.compatBaseResult())//结果转换
                .subscribe(new ErrorHandleObserver<BaseBean<List<CommonBookBean>>>(mContext) {
                    @Override
                    public void onNext(BaseBean<List<CommonBookBean>> listBaseBean) {
                        if(null!=getView()){
                            // The wrapper keeps its paging fields thanks to compatBaseResult(), so
                            // the view receives the book list, the current page and the total
                            // pages.
                            getView().fetchStoreBooksSuccess(listBaseBean.getData(),listBaseBean.getPageNo(),listBaseBean.getPages());
                        }
                    }
                });
    }

}
