/*
 * Posts device information, then keeps the Integer the server returns as a string under
 * "device_info" in SPUtil. LoginPresenter later reads that key and parses it as the login device
 * id.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.SPUtil;
import com.qb.shidu.data.bean.request.DeviceParam;
import com.qb.shidu.presenter.contract.MainContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.IMainModel,MainContract.IMainView>{

    @Inject
    public MainPresenter(MainContract.IMainModel model, MainContract.IMainView view) {
        super(model, view);
    }


    public void postInfo(DeviceParam deviceParam){
        // compatResult is typed on Integer, so onNext receives the id itself.
        mModel.postInfo(deviceParam)
                .compose(RxHttpResponseCompat.<Integer>compatResult())
                .subscribe(new ErrorHandleObserver<Integer>(mContext) {
                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // The view callback and the stored id are independent: the id is saved
                        // even when the view is gone, as long as mContext is set.
                        if (getView()!=null) {
                            getView().postInfoSuccess();
                        }
                        if (mContext!=null){
                            // The id is stored as text, so a returned 17 becomes "17", which the
                            // login flow's parseInt turns back into 17.
                            SPUtil.put(mContext,"device_info",integer+"");
                        }
                    }
                });
    }
}
