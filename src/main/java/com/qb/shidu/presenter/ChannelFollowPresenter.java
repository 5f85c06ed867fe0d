/*
 * Offers the same two operations as ChannelFocusPresenter: a page of followed channels and a
 * follow toggle. The page load keeps the response envelope, so the view also receives the page
 * number and page count. The follow change reads the session id from ACacheUtil and reports
 * nothing to the view.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;
import com.qb.shidu.presenter.contract.ChannelFollowContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class ChannelFollowPresenter extends BasePresenter<ChannelFollowContract.IChannelFollowModel,
        ChannelFollowContract.IChannelFollowView> {

    @Inject
    public ChannelFollowPresenter(ChannelFollowContract.IChannelFollowModel channelFollowIModel, ChannelFollowContract.IChannelFollowView channelFollowView) {
        super(channelFollowIModel, channelFollowView);
    }

    public void fetchFocusChannel(int pageNo, int pageSize) {
        // compatBaseResult keeps the BaseBean wrapper, so all three values come from one object.
        // For instance, a reply holding page 2 of 5 reaches the view as its data list, 2 and 5.
        mModel.fetchChannelFocus(ACacheUtil.getSessoinid(), pageNo, pageSize).compose(RxHttpResponseCompat.compatBaseResult()).subscribe(new ErrorHandleObserver<BaseBean<List<ChannelFollowInfo>>>(mContext) {
            @Override
            public void onNext(@NonNull BaseBean<List<ChannelFollowInfo>> channelFollowInfos) {
                if (getView() != null) {
                    // The order is data, then getPageNo(), then getPages(); the view callback
                    // receives them positionally.
                    getView().fetchFocusChannelSuccess(channelFollowInfos.getData(),channelFollowInfos.getPageNo(),
                            channelFollowInfos.getPages());

                }
            }
        });

    }

    /**
     * The op code follows the same rule as the other presenters: focus true sends 1, false sends
     * 2.
     */
    public void updateFollow(int channelId, boolean focus) {
        FollowBody followBody = new FollowBody();
        followBody.setSessionid(ACacheUtil.getSessoinid());
        followBody.setChannelId(channelId);
        // 1 = follow, 2 = unfollow
        followBody.setOp(focus ? 1 : 2);
        // The success value is ignored and no view method is called, so the view must track the
        // follow state itself.
        mModel.updateFollow(followBody).compose(RxHttpResponseCompat.compatObject()).subscribe(new ErrorHandleObserver<Object>(mContext) {
            @Override
            public void onNext(Object o) {

            }
        });
    }
}
