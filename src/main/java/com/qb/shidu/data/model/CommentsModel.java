/*
 * Book-review data access for one content item: a featured list fetched without paging, a newest
 * list fetched by page, a top-level comment sent with CommentSendBody, a reply sent with
 * CommentBody, and praise or tread updates. Each call forwards to ApiService and returns its
 * Observable unchanged.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.CommentSendBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.CommentInfo;
import com.qb.shidu.presenter.contract.CommentsContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 书评数据层，转发到 ApiService 的评论接口。
 */
public class CommentsModel implements CommentsContract.ICommentsModel {

    private ApiService mApiService;

    public CommentsModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<CommentInfo>>> fetchCommentsAmazing(int contentId, String sessionid) {
        // Unlike fetchCommentsNew, no paging arguments are sent for the featured list.
        return mApiService.fetchCommentsAmazing(contentId, sessionid);
    }

    @Override
    public Observable<BaseBean<List<CommentInfo>>> fetchCommentsNew(int contentId, String sessionid, int pageNo, int pageSize) {
        return mApiService.fetchCommentsNew(contentId, sessionid, pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean> sendComment(CommentSendBody body) {
        // Top-level comments use CommentSendBody, while replies to a comment use CommentBody
        // through issueCmtReply below.
        return mApiService.sendComment(body);
    }

    @Override
    public Observable<BaseBean> updatePraiseTread(UpdateReplyPraiseBody body) {
        return mApiService.updatePraiseTread(body);
    }

    @Override
    public Observable<BaseBean> issueCmtReply(CommentBody body) {
        return mApiService.issueCmtReply(body);
    }
}
