/*
 * Backs the content detail screen. It loads an item and its recommendations, sets or clears a
 * typed flag on the item, posts comments, votes on comments and posts replies. Each method builds
 * or receives a request body, calls the matching model method, normalises the Observable with an
 * RxHttpResponseCompat transformer, and subscribes with an ErrorHandleObserver on mContext. Only
 * onNext is overridden, so failures are left to that observer. Results go to the view only while
 * getView() is non-null. sendComment, updatePraiseTread and issueCmtReply behave the same as their
 * counterparts in CommentsPresenter.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.CommentSendBody;
import com.qb.shidu.data.bean.request.UpdateBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.data.bean.response.RecommendInfo;
import com.qb.shidu.presenter.contract.DetailContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class DetailPresenter extends BasePresenter<DetailContract.IDetailModel, DetailContract.IDetailView> {

    @Inject
    public DetailPresenter(DetailContract.IDetailModel model, DetailContract.IDetailView view) {
        super(model, view);
    }

    /**
     * A true flag becomes op 1 and a false flag becomes op 2. For example, a call with id 7 and
     * flag false sends contentId 7, op 2 and the cached session id. type chooses the request on
     * the model side and is captured so that updateSuccess reports which kind of update finished.
     */
    public void update(final String type,int id,boolean flag){
        UpdateBody body = new UpdateBody();
        body.setContentId(id);
        body.setSessionid(ACacheUtil.getSessoinid());
        body.setOp(flag?1:2);

        mModel.update(type,body)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object t) {
                        if (getView() != null) {
                            getView().updateSuccess(type);
                        }
                    }
                });
    }

    /**
     * The id is final so the callback can return it with the response, which pairs each
     * DetailResponse with the content that was requested.
     */
    public void detail(final int contentId){
        mModel.detail(contentId, ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<DetailResponse>(mContext) {
                    @Override
                    public void onNext(@NonNull DetailResponse t) {
                        if (getView() != null) {
                            getView().detailSuccess(contentId,t);
                        }
                    }
                });
    }

    /**
     * This builds the same body as CommentsPresenter.sendComment: text, content id, cached session
     * id and star. compatObject drops the payload, so only success is signalled.
     */
    public void sendComment(int contentId , String content ,int star){
        CommentSendBody body = new CommentSendBody();
        body.setCommentContent(content);
        body.setContentId(contentId);
        body.setSessionid(ACacheUtil.getSessoinid());
        body.setStar(star);
        mModel.sendComment(body)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object t) {
                        if (getView() != null) {
                            getView().sendCommentSuccess();
                        }
                    }
                });
    }

    /**
     * detailIds is forwarded as one string without being parsed, and no session id is sent. The
     * type witness pins the unwrapped result to List<RecommendInfo>.
     */
    public void recommend(int contentId, String detailIds){
        mModel.recommend(contentId,detailIds)
                .compose(RxHttpResponseCompat.<List<RecommendInfo>>compatResult())
                .subscribe(new ErrorHandleObserver<List<RecommendInfo>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<RecommendInfo> t) {
                        if (getView() != null) {
                            getView().recommendSuccess(t);
                        }
                    }
                });
    }

    /**
     * This takes the caller's session id rather than the cached one. op is captured and handed
     * back to the view on success.
     */
    public void updatePraiseTread(String sessionid , int commentId , int op){
        UpdateReplyPraiseBody body = new UpdateReplyPraiseBody(sessionid ,commentId,op);
        mModel.updatePraiseTread(body)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object t) {
                        if (getView() != null) {
                            getView().updatePraiseTreadSuccess(op);
                        }
                    }
                });
    }

    /**
     * The reply body is forwarded exactly as given, and no session id is added here.
     */
    public void issueCmtReply(CommentBody commentBody) {
        mModel.issueCmtReply(commentBody)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object t) {
                        if (getView() != null) {
                            getView().issueCmtReplySuccess();
                        }
                    }
                });
    }
}
