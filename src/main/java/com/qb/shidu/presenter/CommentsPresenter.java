/*
 * Drives the comment list actions. Each public method asks the model for one server request,
 * passes the resulting Observable through an RxHttpResponseCompat transformer, and subscribes with
 * an ErrorHandleObserver built on mContext. Only onNext is overridden, so failures are left
 * entirely to that observer. On success the result goes to the view only while getView() is
 * non-null, so a response that arrives after the view is gone is dropped. The methods keep no
 * state between calls and can be called in any order.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.CommentSendBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.CommentInfo;
import com.qb.shidu.presenter.contract.CommentsContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class CommentsPresenter extends BasePresenter<CommentsContract.ICommentsModel, CommentsContract.ICommentsView> {

    @Inject
    public CommentsPresenter(CommentsContract.ICommentsModel mModel, CommentsContract.ICommentsView mView) {
        super(mModel, mView);
    }

    /**
     * compatResult hands the observer a bare List<CommentInfo>, so no page numbers reach the view
     * on this path, unlike fetchCommentsNew.
     */
    public void fetchCommentsAmazing(int contentId){
        mModel.fetchCommentsAmazing(contentId,ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<CommentInfo>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<CommentInfo> t) {
                        if (getView() != null) {
                            getView().fetchCommentsAmazingSuccess(t);
                        }
                    }
                });
    }

    /**
     * Paged variant: compatBaseResult keeps the BaseBean wrapper, so the view gets the list
     * together with the page counters. For example, a response carrying pageNo 2 and pages 5
     * reaches the view as (list, 2, 5).
     */
    public void fetchCommentsNew(int contentId , int pageNo , int pageSize){
        mModel.fetchCommentsNew(contentId,ACacheUtil.getSessoinid(),pageNo,pageSize)
                .compose(RxHttpResponseCompat.compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<List<CommentInfo>>>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseBean<List<CommentInfo>> t) {
                        if (getView() != null) {
                            getView().fetchCommentsNewSuccess(t.getData(), t.getPageNo(), t.getPages());
                        }
                    }
                });
    }

    /**
     * The body combines the arguments with the cached session id, and star is passed on without
     * any range check. compatObject discards the payload, so the view only learns that the post
     * succeeded.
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
     * Unlike the other requests here, the session id comes from the caller rather than from the
     * cache. The captured op is handed back to the view on success, so the view receives the same
     * value it sent.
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
     * The caller supplies the complete CommentBody and nothing is added to it here, whereas
     * sendComment fills in the cached session id itself.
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
