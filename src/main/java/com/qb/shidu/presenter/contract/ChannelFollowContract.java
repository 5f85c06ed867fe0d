/*
 * Carries the same two model calls as ChannelFocusContract, but its view callback receives a page
 * number and a page count along with the list, so paging state arrives together with each page.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 我关注的频道（分页）：关注列表与关注/取消关注。
 */
public interface ChannelFollowContract {

    interface IChannelFollowView extends IBaseView {
        void fetchFocusChannelSuccess(List<ChannelFollowInfo> channelFollowInfoList, int pageNo, int pages);
    }

    interface IChannelFollowModel {
        Observable<BaseBean<List<ChannelFollowInfo>>> fetchChannelFocus(String sessionid, int pageNo, int pageSize);

        Observable<BaseBean> updateFollow(FollowBody body);
    }
}
