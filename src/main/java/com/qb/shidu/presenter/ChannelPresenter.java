/*
 * Presenter with no requests of its own; it only hands the injected ChannelContract model and view
 * to BasePresenter.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.presenter.contract.ChannelContract;

import javax.inject.Inject;

public class ChannelPresenter extends BasePresenter<ChannelContract.IChannelModel, ChannelContract.IChannelView> {

    @Inject
    public ChannelPresenter(ChannelContract.IChannelModel model, ChannelContract.IChannelView iView) {
        super(model, iView);
    }
}
