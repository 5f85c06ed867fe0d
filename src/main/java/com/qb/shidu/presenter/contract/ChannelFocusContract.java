/*
 * Provides a paged fetch of followed channels by session, page number and page size, and a follow
 * update posted as a FollowBody that returns an untyped BaseBean; the view's one callback takes
 * only the list.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 首页关注频道：关注列表与关注/取消关注。
 */
public interface ChannelFocusContract {

    interface IChannelFocusView extends IBaseView {
        void fetchFocusChannelSuccess(List<ChannelFollowInfo> list);
    }

    interface IChannelFocusModel {
        Observable<BaseBean<List<ChannelFollowInfo>>> fetchChannelFocus(String sessionid, int pageNo, int pageSize);

        Observable<BaseBean> updateFollow(FollowBody body);
    }
}
