/*
 * Comment-detail data access: pages the replies under one comment, records praise or tread on a
 * reply, and posts a new reply. Each call forwards to ApiService and returns its Observable
 * without any mapping, threading or error handling.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.CommentAllInfo;
import com.qb.shidu.presenter.contract.CommentDetailContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 评论详情数据层，转发到 ApiService 的评论接口。
 */
public class CommentDetailModel implements CommentDetailContract.ICommentDetailModel {

    private ApiService mApiService;

    public CommentDetailModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<CommentAllInfo.CommentInfoBean>>> fetchCommentDetail(int commentId, String sessionid, int pageNo, int pageSize) {
        // The argument order here is commentId, sessionid, pageNo, pageSize, matching ApiService.
        // Other models put sessionid in other positions, so check the order when copying calls.
        return mApiService.fetchCommentDetail(commentId, sessionid, pageNo, pageSize);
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
