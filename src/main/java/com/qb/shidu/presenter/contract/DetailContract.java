/*
 * Provides six model calls for one book's page: its detail by content id and session, an update
 * whose kind is passed as a type string with an UpdateBody, sending a comment, recommendations by
 * content id and a detailIds string, a praise or tread update, and a reply. Each call has one
 * matching view callback; updateSuccess takes a type string, detailSuccess the content id with the
 * response, and updatePraiseTreadSuccess an int op.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.CommentSendBody;
import com.qb.shidu.data.bean.request.UpdateBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.data.bean.response.RecommendInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 书籍详情：详情、收藏/点赞、评论、推荐、评论赞/踩与回复。
 */
public interface DetailContract {

    interface IDetailView extends IBaseView {
        void detailSuccess(int contentId, DetailResponse response);

        void updateSuccess(String type);

        void sendCommentSuccess();

        void recommendSuccess(List<RecommendInfo> recommends);

        void updatePraiseTreadSuccess(int op);

        void issueCmtReplySuccess();
    }

    interface IDetailModel {
        Observable<BaseBean> update(String type, UpdateBody body);

        Observable<BaseBean<DetailResponse>> detail(int contentId, String sessionid);

        Observable<BaseBean> sendComment(CommentSendBody body);

        Observable<BaseBean<List<RecommendInfo>>> recommend(int contentId, String detailIds);

        Observable<BaseBean> updatePraiseTread(UpdateReplyPraiseBody body);

        Observable<BaseBean> issueCmtReply(CommentBody body);
    }
}
