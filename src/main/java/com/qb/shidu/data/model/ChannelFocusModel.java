/*
 * Thin model for the followed-channels screen. It pages through the user's followed channels and
 * sends follow changes, forwarding both to the ApiService it holds.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;
import com.qb.shidu.presenter.contract.ChannelFocusContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 关注频道数据层，转发到 ApiService。
 */
public class ChannelFocusModel implements ChannelFocusContract.IChannelFocusModel {

    private ApiService mApiService;

    public ChannelFocusModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<ChannelFollowInfo>>> fetchChannelFocus(String sessionid, int pageNo, int pageSize) {
        // Paging values pass through unchanged. The caller chooses pageNo and pageSize, and this
        // class keeps no page state.
        return mApiService.fetchChannelFocus(sessionid, pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean> updateFollow(FollowBody body) {
        // The FollowBody is sent as built by the caller. Nothing here checks or changes it.
        return mApiService.updateFollow(body);
    }
}
