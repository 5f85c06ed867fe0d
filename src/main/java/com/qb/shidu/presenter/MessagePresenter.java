/*
 * Loads three paged message lists (notifications, comment messages and praise messages) and posts
 * comment replies. The paged fetches use compatBaseResult, so onNext receives the whole BaseBean
 * and passes its data, getPageNo() and getPages() to the view together. The comment and praise
 * fetches read the session id from ACacheUtil. Replies go through compatObject and report only
 * success.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.CommentMsgBean;
import com.qb.shidu.data.bean.response.MsgNotificationBean;
import com.qb.shidu.data.bean.response.PraiseMsgBean;
import com.qb.shidu.presenter.contract.MessageContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageContract.IMessageModel,MessageContract.IMessageView>{

    @Inject
    public MessagePresenter(MessageContract.IMessageModel model, MessageContract.IMessageView view) {
        super(model, view);
    }


    /**
     * Unlike the other fetches, this one takes the session id from the caller instead of the cache.
     */
    public void fetchNotification(int page,int pageSize,String sessionid){
        // The model receives the session id last here, while the comment and praise fetches pass
        // it first.
        mModel.fetchNotification(page,pageSize,sessionid)
                .compose(RxHttpResponseCompat.<List<MsgNotificationBean>>compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<List<MsgNotificationBean>>>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseBean<List<MsgNotificationBean>> baseBean) {
                        if (getView()!=null){
                            // The list and both paging values come from the same BaseBean, so the
                            // view always gets data and page numbers that describe one response.
                            getView().fetchNotificationSuccess(baseBean.getData(),baseBean.getPageNo(),baseBean.getPages());
                        }
                    }
                });

    }




    public void fetchCommentsMsg(int page,int pageSize){
        // Takes only paging arguments; the session id is looked up in ACacheUtil each time the
        // method runs.
        mModel.fetchCommentsMsg(ACacheUtil.getSessoinid(),page,pageSize)
                .compose(RxHttpResponseCompat.<List<CommentMsgBean>>compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<List<CommentMsgBean>>>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseBean<List<CommentMsgBean>> baseBean) {
                        // A response arriving after the view is gone is ignored.
                        if (getView()!=null){
                            getView().fetchCommentsMsgSuccess(baseBean.getData(),baseBean.getPageNo(),baseBean.getPages());
                        }
                    }
                });
    }


    /**
     * Same flow as fetchCommentsMsg, with PraiseMsgBean items and fetchPraiseMsgSuccess as the
     * callback.
     */
    public void fetchPraiseMsg(int page,int pageSize){
        mModel.fetchPraiseMsg(ACacheUtil.getSessoinid(),page,pageSize)
                .compose(RxHttpResponseCompat.<List<PraiseMsgBean>>compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<List<PraiseMsgBean>>>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseBean<List<PraiseMsgBean>> baseBean) {
                        // Forwards the page and paging info only while a view is attached.
                        if (getView()!=null){
                            getView().fetchPraiseMsgSuccess(baseBean.getData(),baseBean.getPageNo(),baseBean.getPages());
                        }
                    }
                });
    }



    public void issueCmtReply(CommentBody body){
        // The reply body is sent unchanged; compatObject is used because only success matters
        // here.
        mModel.issueCmtReply(body)
                .compose(RxHttpResponseCompat.<Object>compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // Guarded like the fetches, since the reply can complete after the screen
                        // has closed.
                        if (getView()!=null){
                            getView().issueCmtReplySuccess();
                        }
                    }
                });
    }
}
