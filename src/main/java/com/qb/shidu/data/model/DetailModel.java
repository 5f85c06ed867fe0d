/*
 * Book-detail data access: loads a content item's detail and its recommendations, sends collection
 * or praise updates, comments and replies, and sends reply praise. Every method forwards to
 * ApiService and returns its Observable unchanged. The class keeps no state besides the shared
 * ApiService.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.CommentSendBody;
import com.qb.shidu.data.bean.request.UpdateBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.data.bean.response.RecommendInfo;
import com.qb.shidu.presenter.contract.DetailContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 书籍详情数据层，转发到 ApiService。
 */
public class DetailModel implements DetailContract.IDetailModel {

    private ApiService mApiService;

    public DetailModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * {@code type} is the path under detail/: "updateCollection" or "updatePraise".
     */
    @Override
    public Observable<BaseBean> update(String type, UpdateBody body) {
        // The type string goes straight into ApiService.update, so a value other than the two
        // listed is not rejected here.
        return mApiService.update(type, body);
    }

    @Override
    public Observable<BaseBean<DetailResponse>> detail(int contentId, String sessionid) {
        // ConsumeDetailsModel uses this same ApiService.detail call.
        return mApiService.detail(contentId, sessionid);
    }

    @Override
    public Observable<BaseBean> sendComment(CommentSendBody body) {
        return mApiService.sendComment(body);
    }

    @Override
    public Observable<BaseBean<List<RecommendInfo>>> recommend(int contentId, String detailIds) {
        // detailIds is passed through as a single string; this model does not build or split it.
        return mApiService.recommend(contentId, detailIds);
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
