/*
 * Comment-list data access for one content item. Each method hands its arguments straight to the
 * matching ApiService call and returns that Observable unchanged, so paging, session handling and
 * result checking stay with the caller.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CmtUpdatePraiseBody;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.CmtListResponse;
import com.qb.shidu.presenter.contract.CmtListContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 评论列表数据层，转发到 ApiService 的评论接口。
 */
public class CmtListModel implements CmtListContract.ICmtListModel {

    /**
     * The only state in the class, supplied at construction and used by every method.
     */
    private ApiService mApiService;

    public CmtListModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<CmtListResponse>>> cmtList(int contentId, int pageNo, int pageSize, String sessionid) {
        // Arguments pass through in the order ApiService declares them, and pageNo and pageSize
        // are not checked here.
        return mApiService.cmtList(contentId, pageNo, pageSize, sessionid);
    }

    @Override
    public Observable<BaseBean> issueCmt(CommentBody body) {
        return mApiService.issueCmt(body);
    }

    @Override
    public Observable<BaseBean> issueCmtReply(CommentBody body) {
        return mApiService.issueCmtReply(body);
    }

    @Override
    public Observable<BaseBean> cmtPraiseUpdate(CmtUpdatePraiseBody body) {
        return mApiService.cmtPraiseUpdate(body);
    }
}
