/*
 * Declares the message centre's view callbacks and the model calls behind them: three paged
 * fetches that each return a BaseBean-wrapped list, plus posting a reply.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.CommentMsgBean;
import com.qb.shidu.data.bean.response.MsgNotificationBean;
import com.qb.shidu.data.bean.response.PraiseMsgBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 消息中心：通知、评论、点赞（均分页）与回复评论。
 */
public interface MessageContract {

    interface IMessageView extends IBaseView {
        /**
         * Each paged success carries the page just loaded and the total page count, so the view
         * can decide whether to offer more.
         */
        void fetchNotificationSuccess(List<MsgNotificationBean> list, int pageNo, int totalPage);

        void fetchCommentsMsgSuccess(List<CommentMsgBean> list, int pageNo, int totalPage);

        void fetchPraiseMsgSuccess(List<PraiseMsgBean> list, int pageNo, int totalPage);

        void issueCmtReplySuccess();
    }

    interface IMessageModel {
        /**
         * Unlike the two fetches below, this takes page number and size before the session id, so
         * callers must mind the order.
         */
        Observable<BaseBean<List<MsgNotificationBean>>> fetchNotification(int pageNo, int pageSize, String sessionid);

        Observable<BaseBean<List<CommentMsgBean>>> fetchCommentsMsg(String sessionid, int pageNo, int pageSize);

        Observable<BaseBean<List<PraiseMsgBean>>> fetchPraiseMsg(String sessionid, int pageNo, int pageSize);

        Observable<BaseBean> issueCmtReply(CommentBody body);
    }
}
