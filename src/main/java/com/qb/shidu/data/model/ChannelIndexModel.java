/*
 * Thin model for a single channel's page, covering the channel header, the book list and the
 * follow button. All three calls go straight to the ApiService it holds.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.response.ChannelContentBean;
import com.qb.shidu.data.bean.response.ChannelDetailBean;
import com.qb.shidu.presenter.contract.ChannelIndexContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 频道首页数据层，转发到 ApiService。
 */
public class ChannelIndexModel implements ChannelIndexContract.IChannelIndexModel {

    private ApiService mApiService;

    public ChannelIndexModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<ChannelDetailBean>> fetchChannelDetail(int channelId, String sessionid) {
        // Only this call takes the session, so the header's followed flag can reflect the current
        // user.
        return mApiService.fetchChannelDetail(channelId, sessionid);
    }

    @Override
    public Observable<BaseBean<List<ChannelContentBean>>> fetchChannelContent(int channelId, int type, int pageNo, int pageSize) {
        // The content call carries no session. type picks a list variant, and pageNo and pageSize
        // are passed as given without checks.
        return mApiService.fetchChannelContent(channelId, type, pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean> updateFollow(FollowBody body) {
        // Follow changes use the same service call as the followed-channel screens.
        return mApiService.updateFollow(body);
    }
}
