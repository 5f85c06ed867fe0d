/*
 * Provides two comment fetches for a content id and session, the highlighted list unpaged and the
 * newest list paged by page number and size, plus sending a comment, updating praise or tread, and
 * replying. The paged list reaches the view with a page number and page count; each write returns
 * an untyped BaseBean and has its own success callback, the praise one taking an int op.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.CommentSendBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.CommentInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 书评页：精彩评论、最新评论（分页）、发表评论、赞/踩与回复。
 */
public interface CommentsContract {

    interface ICommentsView extends IBaseView {
        void fetchCommentsAmazingSuccess(List<CommentInfo> list);

        void fetchCommentsNewSuccess(List<CommentInfo> list, int pageNo, int pages);

        void sendCommentSuccess();

        void updatePraiseTreadSuccess(int op);

        void issueCmtReplySuccess();
    }

    interface ICommentsModel {
        Observable<BaseBean<List<CommentInfo>>> fetchCommentsAmazing(int contentId, String sessionid);

        Observable<BaseBean<List<CommentInfo>>> fetchCommentsNew(int contentId, String sessionid, int pageNo, int pageSize);

        Observable<BaseBean> sendComment(CommentSendBody body);

        Observable<BaseBean> updatePraiseTread(UpdateReplyPraiseBody body);

        Observable<BaseBean> issueCmtReply(CommentBody body);
    }
}
