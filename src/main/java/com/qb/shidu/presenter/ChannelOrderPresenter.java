/*
 * Sends three independent requests through the injected model: a banner list, all channels, and
 * the channels for one sex value. Each result goes to its own view callback. Each chain passes
 * through RxHttpResponseCompat.compatResult, so onNext receives the bare list. Error handling is
 * left to ErrorHandleObserver built with mContext, since only onNext is overridden. Every callback
 * first checks getView() for null, so a response that arrives after the view is gone is dropped.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.request.BannerRequestBody;
import com.qb.shidu.data.bean.request.DeviceParam;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.ChannelBean;
import com.qb.shidu.presenter.contract.ChannelOrderContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ChannelOrderPresenter extends BasePresenter<ChannelOrderContract.IChannelOrderModel, ChannelOrderContract.IChannelOrderView> {

    @Inject
    public ChannelOrderPresenter(ChannelOrderContract.IChannelOrderModel model, ChannelOrderContract.IChannelOrderView iView) {
        super(model, iView);
    }

    /**
     * type and deviceParam go into the request body without checks here. Each call subscribes at
     * once, so two calls send two requests and may produce two bannerSuccess callbacks.
     */
    public void banner(int type, DeviceParam deviceParam) {
            BannerRequestBody bannerRequestBody = new BannerRequestBody();
            bannerRequestBody.setType(type);
            bannerRequestBody.setDeviceParam(deviceParam);
            mModel.banner(bannerRequestBody)
                  .compose(RxHttpResponseCompat.compatResult())
                  .subscribe(new ErrorHandleObserver<List<Banner>>(mContext) {
                      @Override
                      public void onNext(@NonNull List<Banner> list) {
                          if (getView() != null) {
                              getView().bannerSuccess(list);
                          }
                      }
                  });
    }

    /**
     * Takes no filter and reports through fetchAllChannelSuccess, which keeps its result apart
     * from fetchOneChannel's even though both deliver List<ChannelBean>.
     */
    public void fetchAllChannel() {
        mModel.fetchAllChannel()
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<ChannelBean>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<ChannelBean> list) {
                        if (getView() != null) {
                            getView().fetchAllChannelSuccess(list);
                        }
                    }
                });
    }

    /**
     * Requests the channels for the given sex and reports them through a callback separate from
     * fetchAllChannel.
     */
    public void fetchOneChannel(int sex) {
        // sex is forwarded to the model unchanged; no range is checked here.
        mModel.fetchOneChannel(sex)
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<ChannelBean>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<ChannelBean> list) {
                        if (getView() != null) {
                            getView().fetchOneChannelSuccess(list);
                        }
                    }
                });
    }
}
