/*
 * Loads one page of the channels followed under the cached session id, and changes the follow
 * state of a single channel. Both requests read the session id from ACacheUtil at call time. Only
 * the page load reports back to the view; a follow change finishes without any view callback.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;
import com.qb.shidu.presenter.contract.ChannelFocusContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ChannelFocusPresenter extends BasePresenter<ChannelFocusContract.IChannelFocusModel, ChannelFocusContract.IChannelFocusView> {

    @Inject
    public ChannelFocusPresenter(ChannelFocusContract.IChannelFocusModel channelFocusIModel, ChannelFocusContract.IChannelFocusView channelFocusView) {
        super(channelFocusIModel, channelFocusView);
    }

    /**
     * compatResult drops the paging wrapper, so the view gets the list but no page number or page
     * count. ChannelFollowPresenter keeps those fields.
     */
    public void fetchFocusChannel(int pageNo, int pageSize) {
        mModel.fetchChannelFocus(ACacheUtil.getSessoinid(), pageNo, pageSize).compose(RxHttpResponseCompat.compatResult()).subscribe(new ErrorHandleObserver<List<ChannelFollowInfo>>(mContext) {
            @Override
            public void onNext(@NonNull List<ChannelFollowInfo> channelFollowInfos) {
                if (getView() != null) {
                    getView().fetchFocusChannelSuccess(channelFollowInfos);

                }
            }
        });

    }

    /**
     * Builds a FollowBody from the cached session id, the channel id and an op code. For example,
     * focus false gives op 2.
     */
    public void updateFollow(int channelId, boolean focus) {
        FollowBody followBody = new FollowBody();
        followBody.setSessionid(ACacheUtil.getSessoinid());
        followBody.setChannelId(channelId);
        // 1 = follow, 2 = unfollow
        followBody.setOp(focus ? 1 : 2);
        // The success value is discarded and the view is not called, so the view must track the
        // new follow state itself.
        mModel.updateFollow(followBody).compose(RxHttpResponseCompat.compatObject()).subscribe(new ErrorHandleObserver<Object>(mContext) {
            @Override
            public void onNext(Object o) {

            }
        });
    }
}
