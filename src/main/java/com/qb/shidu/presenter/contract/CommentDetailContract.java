/*
 * Provides a reply list fetched by comment id, session, page number and page size and reported
 * with a page number and total page count, plus a praise or tread update and a reply post. Each
 * write returns an untyped BaseBean, and updatePraiseTreadSuccess receives an int op.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.CommentAllInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 评论详情：回复列表（分页）、赞/踩与回复。
 */
public interface CommentDetailContract {

    interface ICommentDetailView extends IBaseView {
        void fetchCommentDetailSuccess(List<CommentAllInfo.CommentInfoBean> result, int pageNo, int totalPage);

        void updatePraiseTreadSuccess(int op);

        void issueCmtReplySuccess();
    }

    interface ICommentDetailModel {
        Observable<BaseBean<List<CommentAllInfo.CommentInfoBean>>> fetchCommentDetail(int commentId, String sessionid, int pageNo, int pageSize);

        Observable<BaseBean> updatePraiseTread(UpdateReplyPraiseBody body);

        Observable<BaseBean> issueCmtReply(CommentBody body);
    }
}
