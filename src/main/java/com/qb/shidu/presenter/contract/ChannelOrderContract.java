/*
 * Provides three fetches, each emitting a BaseBean-wrapped list: banners requested with a
 * BannerRequestBody, all channels with no arguments, and channels chosen by an int sex argument.
 * Each fetch has its own success callback on the view.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.BannerRequestBody;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.ChannelBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 频道选择页：轮播图、全部频道与按性别的频道。
 */
public interface ChannelOrderContract {

    interface IChannelOrderView extends IBaseView {
        void bannerSuccess(List<Banner> banners);

        void fetchAllChannelSuccess(List<ChannelBean> channelBeen);

        void fetchOneChannelSuccess(List<ChannelBean> channelBeen);
    }

    interface IChannelOrderModel {
        Observable<BaseBean<List<Banner>>> banner(BannerRequestBody body);

        Observable<BaseBean<List<ChannelBean>>> fetchAllChannel();

        Observable<BaseBean<List<ChannelBean>>> fetchOneChannel(int sex);
    }
}
