/*
 * Model for the channel page. It only keeps the ApiService given to it and defines no request
 * methods.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ChannelContract;

/**
 * 频道页数据层：频道页本身不发请求，只持有 ApiService。
 */
public class ChannelModel implements ChannelContract.IChannelModel {

    private ApiService mApiService;

    public ChannelModel(ApiService apiService) {
        this.mApiService = apiService;
    }
}
