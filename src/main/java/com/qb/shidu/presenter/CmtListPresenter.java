/*
 * Loads one page of comments for an article, posts a comment or a reply, and toggles praise on a
 * comment, each through the injected model; cmtList and cmtPraiseUpdate read the session id from
 * ACacheUtil. Paged results keep their BaseBean wrapper via compatBaseResult, so the counts and
 * page numbers reach the view, while the write calls use compatObject and only signal success.
 * After a posted comment or reply succeeds, the string event "comment_success" goes to the default
 * EventBus. Every callback is skipped when getView() is null.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CmtUpdatePraiseBody;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.CmtListResponse;
import com.qb.shidu.presenter.contract.CmtListContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CmtListPresenter extends BasePresenter<CmtListContract.ICmtListModel, CmtListContract.ICmtListView> {

    @Inject
    public CmtListPresenter(CmtListContract.ICmtListModel model, CmtListContract.ICmtListView iView){
        super(model,iView);
    }

    /**
     * 评论列表
     */
    public void cmtList(int articleId, int pageNo, int pageSize) {
        // The session id is read from the cache at call time, so a changed cached value is picked
        // up on the next call. The view receives the data list together with the total count,
        // current page and page count from the wrapper.
        mModel.cmtList(articleId, pageNo, pageSize, ACacheUtil.getSessoinid())
              .compose(RxHttpResponseCompat.compatBaseResult())
              .subscribe(new ErrorHandleObserver<BaseBean<List<CmtListResponse>>>(mContext) {
                  @Override
                  public void onNext(@NonNull BaseBean<List<CmtListResponse>> listBaseBean) {
                      if (getView() != null) {
                          getView().cmtListSuccess(listBaseBean.getData(), listBaseBean.getCounts(), listBaseBean.getPageNo(), listBaseBean.getPages());
                      }
                  }
              });
    }

    /**
     * 发布评论
     */
    public void issueCmt(CommentBody commentBody) {
        mModel.issueCmt(commentBody)
              .compose(RxHttpResponseCompat.compatObject())
              .subscribe(new ErrorHandleObserver<Object>(mContext) {
                  @Override
                  public void onNext(@NonNull Object o) {
                      if (getView() != null) {
                          getView().issueCmtSuccess();
                          // The event is posted inside the null check, so when the view is already
                          // gone neither the callback nor the event happens.
                          EventBus.getDefault()
                                  .post("comment_success");
                      }
                  }
              });
    }

    /**
     * 发布回复评论
     */
    public void issueCmtReply(CommentBody commentBody) {
        mModel.issueCmtReply(commentBody)
              .compose(RxHttpResponseCompat.<Object>compatObject())
              .subscribe(new ErrorHandleObserver<Object>(mContext) {
                  @Override
                  public void onNext(@NonNull Object o) {
                      if (getView() != null) {
                          getView().issueCmtReplySuccess();
                          EventBus.getDefault()
                                  .post("comment_success");
                      }
                  }
              });
    }

    /**
     * 评论点赞、取消点赞
     */
    public void cmtPraiseUpdate(int commentId, int op) {
        // op is passed through unchanged. praiseUpdateSuccess receives neither op nor commentId,
        // so the view must know which comment it changed.
        CmtUpdatePraiseBody cmtUpdatePraiseBody = new CmtUpdatePraiseBody();
        cmtUpdatePraiseBody.setSessionid(ACacheUtil.getSessoinid());
        cmtUpdatePraiseBody.setOp(op);
        cmtUpdatePraiseBody.setCommentId(commentId);

        mModel.cmtPraiseUpdate(cmtUpdatePraiseBody).compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        if (getView() != null) {
                            getView().praiseUpdateSuccess();
                        }
                    }
                });
    }
}
