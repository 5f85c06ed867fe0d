/*
 * Provides a channel page's three calls: detail by channel id and session, content by channel id,
 * type, page number and page size, and a follow update via FollowBody. Content reaches the view
 * with a page number and page count, and the view's updateFollow takes a boolean focus flag.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.response.ChannelContentBean;
import com.qb.shidu.data.bean.response.ChannelDetailBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 频道首页：频道详情、频道书籍（分页）与关注。
 */
public interface ChannelIndexContract {

    interface IChannelIndexView extends IBaseView {
        void fetchChannelDetailSuccess(ChannelDetailBean bean);

        void fetchChannelContentSuccess(List<ChannelContentBean> beanList, int pageNo, int pages);

        void updateFollow(boolean focus);
    }

    interface IChannelIndexModel {
        Observable<BaseBean<ChannelDetailBean>> fetchChannelDetail(int channelId, String sessionid);

        Observable<BaseBean<List<ChannelContentBean>>> fetchChannelContent(int channelId, int type, int pageNo, int pageSize);

        Observable<BaseBean> updateFollow(FollowBody body);
    }
}
