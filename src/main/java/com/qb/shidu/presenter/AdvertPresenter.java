/*
 * Requests an advert for an AdBody through the injected model and reports back to the view. A
 * successful payload goes to getAdSuccess, and an error only dismisses the loading state.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.request.AdBody;
import com.qb.shidu.data.bean.response.AdResponse;
import com.qb.shidu.presenter.contract.AdvertContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class AdvertPresenter extends BasePresenter<AdvertContract.IAdvertModel, AdvertContract.IAdvertView> {

    @Inject
    public AdvertPresenter(AdvertContract.IAdvertModel advertIModel, AdvertContract.IAdvertView adView) {
        super(advertIModel, adView);
    }

/**
 * compatResult reshapes the model's stream so that onNext receives the AdResponse payload itself.
 */
public void getAd(AdBody adBody){
        mModel.getAd(adBody).compose(RxHttpResponseCompat.compatResult()).subscribe(new ErrorHandleObserver<AdResponse>(mContext) {
            @Override
            public void onNext(@NonNull AdResponse adResponse) {
                // getView() can return null by the time the response arrives, so every view call
                // in this file is guarded.
                if(getView()!=null){
                    getView().getAdSuccess(adResponse);
                }
            }

            // super is not called, so this replaces ErrorHandleObserver's onError entirely; hiding
            // the loading state is its only effect.
            @Override
            public void onError(Throwable e) {
                if(getView()!=null){
                    getView().dissmissLoading();
                }
            }
        });

}
}
