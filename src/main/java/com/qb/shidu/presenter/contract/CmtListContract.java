/*
 * Provides the comment list's fetch, paged by content id, page number, page size and session, plus
 * three writes: a comment and a reply, both sent as a CommentBody, and a praise update sent as a
 * CmtUpdatePraiseBody. Each write returns an untyped BaseBean and has its own argument-free
 * success callback on the view.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CmtUpdatePraiseBody;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.CmtListResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 评论列表：拉取、发表、回复与赞/踩评论。
 */
public interface CmtListContract {

    interface ICmtListView extends IBaseView {
        /**
         * Arguments in the order the presenter passes them: total comments, current page, page count.
         */
        void cmtListSuccess(List<CmtListResponse> result, int counts, int pageNo, int pages);

        void issueCmtSuccess();

        void issueCmtReplySuccess();

        void praiseUpdateSuccess();
    }

    interface ICmtListModel {
        Observable<BaseBean<List<CmtListResponse>>> cmtList(int contentId, int pageNo, int pageSize, String sessionid);

        Observable<BaseBean> issueCmt(CommentBody body);

        Observable<BaseBean> issueCmtReply(CommentBody body);

        Observable<BaseBean> cmtPraiseUpdate(CmtUpdatePraiseBody body);
    }
}
