/*
 * Loads one page of CommentInfoBean entries for a comment id, toggles praise on a reply and posts
 * a reply, each through the injected model; every view callback is skipped when getView() is null.
 * The detail fetch reads the session id from ACacheUtil and keeps the BaseBean wrapper, so the
 * page number and page count reach the view, while the praise call uses the session id it is
 * given. The write calls use compatObject and only signal success.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.response.CommentAllInfo;
import com.qb.shidu.presenter.contract.CommentDetailContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class CommentDetailPresenter extends BasePresenter<CommentDetailContract.ICommentDetailModel, CommentDetailContract.ICommentDetailView> {

    @Inject
    public CommentDetailPresenter(CommentDetailContract.ICommentDetailModel model, CommentDetailContract.ICommentDetailView iView){
        super(model,iView);
    }

    public void fetchCommentDetail(int id, int pageNo, int pageSize) {
        // id and the pagination values are forwarded unchanged. As in CollectPresenter, the total
        // count is not passed on.
        mModel.fetchCommentDetail(id, ACacheUtil.getSessoinid(), pageNo, pageSize)
                .compose(RxHttpResponseCompat.compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<List<CommentAllInfo.CommentInfoBean>>>(mContext) {
                    @Override
                    public void onNext(BaseBean<List<CommentAllInfo.CommentInfoBean>> commentInfoBeanBaseBean) {
                        if (getView() != null) {
                            getView().fetchCommentDetailSuccess(commentInfoBeanBaseBean.getData(), commentInfoBeanBaseBean.getPageNo(), commentInfoBeanBaseBean.getPages());
                        }
                    }
                });
    }

    /**
     * 回复点赞、取消点赞
     */
    public void updatePraiseTread(String sessionid, int replyId, int op) {
        // Here sessionid is a String while replyId is an int; the body is built only from the
        // arguments, with no session id added here.
        UpdateReplyPraiseBody updateReplyPraiseBody = new UpdateReplyPraiseBody(sessionid, replyId, op);
        mModel.updatePraiseTread(updateReplyPraiseBody)
              .compose(RxHttpResponseCompat.compatObject())
              .subscribe(new ErrorHandleObserver<Object>(mContext) {
                  @Override
                  public void onNext(@NonNull Object o) {
                      if (getView() != null) {
                          // op is captured from the method argument and echoed back, so the view
                          // learns which action succeeded even though the response body is
                          // ignored.
                          getView().updatePraiseTreadSuccess(op);
                      }
                  }
              });
    }

    /**
     * 发布回复评论
     */
    public void issueCmtReply(CommentBody commentBody) {
        // Sends the same kind of reply as CmtListPresenter.issueCmtReply, but posts no EventBus
        // event after success; only this view's issueCmtReplySuccess is called.
        mModel.issueCmtReply(commentBody)
              .compose(RxHttpResponseCompat.compatObject())
              .subscribe(new ErrorHandleObserver<Object>(mContext) {
                  @Override
                  public void onNext(@NonNull Object o) {
                      if (getView() != null) {
                          getView().issueCmtReplySuccess();
                      }
                  }
              });
    }
}
