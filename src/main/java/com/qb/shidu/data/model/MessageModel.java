/*
 * Message-center data access: fetches system notifications, comment messages and praise messages
 * by page, and sends replies from the message list. Every call forwards to ApiService and returns
 * its Observable unchanged. Only fetchNotification adds an argument of its own, the fixed platform
 * value.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.CommentMsgBean;
import com.qb.shidu.data.bean.response.MsgNotificationBean;
import com.qb.shidu.data.bean.response.PraiseMsgBean;
import com.qb.shidu.presenter.contract.MessageContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息中心数据层，转发到 ApiService；通知接口补上平台参数 os。
 */
public class MessageModel implements MessageContract.IMessageModel {

    /** Value of the API's {@code os} field for this client. */
    private static final int OS_ANDROID = 1;

    private ApiService mApiService;

    public MessageModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * The API also wants the client platform ({@code os}); this app always sends Android.
     */
    @Override
    public Observable<BaseBean<List<MsgNotificationBean>>> fetchNotification(int pageNo, int pageSize, String sessionid) {
        return mApiService.fetchNotification(pageNo, pageSize, OS_ANDROID, sessionid);
    }

    @Override
    public Observable<BaseBean<List<CommentMsgBean>>> fetchCommentsMsg(String sessionid, int pageNo, int pageSize) {
        // Here sessionid comes first, followed by pageNo and pageSize, while fetchNotification
        // takes sessionid last, so check the order when calling either method.
        return mApiService.fetchCommentsMsg(sessionid, pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean<List<PraiseMsgBean>>> fetchPraiseMsg(String sessionid, int pageNo, int pageSize) {
        return mApiService.fetchPraiseMsg(sessionid, pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean> issueCmtReply(CommentBody body) {
        // The comment screens use this same reply call, forwarded unchanged.
        return mApiService.issueCmtReply(body);
    }
}
