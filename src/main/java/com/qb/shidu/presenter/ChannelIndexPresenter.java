/*
 * Backs a channel page with three requests: channel details, a page of channel content filtered by
 * type, and following or unfollowing the channel. Detail and content results go to the view, the
 * content together with its page number and page count. A follow change reports the requested
 * state only after the request succeeds. fetchChannelDetail takes the session id as an argument,
 * while updateFollow reads it from ACacheUtil.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.response.ChannelContentBean;
import com.qb.shidu.data.bean.response.ChannelDetailBean;
import com.qb.shidu.presenter.contract.ChannelIndexContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ChannelIndexPresenter extends BasePresenter<ChannelIndexContract.IChannelIndexModel, ChannelIndexContract.IChannelIndexView> {

    @Inject
    public ChannelIndexPresenter(ChannelIndexContract.IChannelIndexModel channelIndexIModel, ChannelIndexContract.IChannelIndexView channelIndexView) {
        super(channelIndexIModel, channelIndexView);
    }

    /**
     * Fetches channel details by id for the given session and passes the unwrapped bean to the view.
     */
    public void fetchChannelDetail(final int id, final String sessionid) {
        mModel.fetchChannelDetail(id, sessionid).compose(RxHttpResponseCompat.compatResult()).subscribe(new ErrorHandleObserver<ChannelDetailBean>(mContext) {
            @Override
            public void onNext(@NonNull ChannelDetailBean channelDetailBean) {
                if (getView() != null) {
                    getView().fetchChannelDetailSuccess(channelDetailBean);

                }
            }
        });
    }

    /**
     * No session id is sent for content. id, type, pageNo and pageSize pass through unchanged, and
     * compatBaseResult keeps the wrapper so the paging fields can be read.
     */
    public void fetchChannelContent(final int id, final int type, int pageNo, int pageSize) {
        mModel.fetchChannelContent(id, type, pageNo, pageSize).compose(RxHttpResponseCompat.compatBaseResult()).subscribe(new ErrorHandleObserver<BaseBean<List<ChannelContentBean>>>(mContext) {
            @Override
            public void onNext(@NonNull BaseBean<List<ChannelContentBean>> channelContentBeanBaseBean) {
                if (getView() != null) {
                    // The view receives data, then page number, then page count, taken from the
                    // same BaseBean.
                    getView().fetchChannelContentSuccess(channelContentBeanBaseBean.getData(), channelContentBeanBaseBean.getPageNo(),
                            channelContentBeanBaseBean.getPages());

                }
            }
        });
    }

    /**
     * focus is final because the anonymous observer captures it. The body repeats the op rule of
     * the other presenters: focus true sends 1.
     */
    public void updateFollow(final int channelId, final boolean focus) {

        FollowBody followBody = new FollowBody();
        followBody.setChannelId(channelId);
        followBody.setSessionid(ACacheUtil.getSessoinid());
        // 1 = follow, 2 = unfollow
        followBody.setOp(focus ? 1 : 2);

        mModel.updateFollow(followBody).compose(RxHttpResponseCompat.compatObject()).subscribe(new ErrorHandleObserver<Object>(mContext) {
            @Override
            public void onNext(@NonNull Object o) {
                // Echoing the requested focus, not a server value, means a failed request produces
                // no updateFollow call, and a successful one reports exactly what was asked.
                if (getView() != null) {
                    getView().updateFollow(focus);
                }
            }
        });

    }
}
