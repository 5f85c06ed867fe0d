/*
 * Both interfaces are empty; the view only inherits IBaseView's members.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;

/**
 * MVP contract: 频道页：视图与数据层都没有额外方法。
 */
public interface ChannelContract {

    interface IChannelView extends IBaseView {
    }

    interface IChannelModel {
    }
}
