/*
 * Thin model for the channel picker. It fetches banners, every channel, or channels filtered by a
 * sex value, and passes each call straight to its ApiService.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.BannerRequestBody;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.ChannelBean;
import com.qb.shidu.presenter.contract.ChannelOrderContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 频道选择页数据层，转发到 ApiService。
 */
public class ChannelOrderModel implements ChannelOrderContract.IChannelOrderModel {

    private ApiService mApiService;

    public ChannelOrderModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<Banner>>> banner(BannerRequestBody body) {
        // The body is sent as given. This class does not inspect or change it.
        return mApiService.banner(body);
    }

    @Override
    public Observable<BaseBean<List<ChannelBean>>> fetchAllChannel() {
        // Fetches the full channel list, with no session or paging arguments.
        return mApiService.fetchAllChannel();
    }

    @Override
    public Observable<BaseBean<List<ChannelBean>>> fetchOneChannel(int sex) {
        // The sex value is passed through unchanged and is coded as in UserInfo.getSex.
        return mApiService.fetchOneChannel(sex);
    }
}
