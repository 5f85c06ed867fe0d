/*
 * Handles two kinds of collected entries, contents and specials: it lists each kind by page,
 * deletes them in bulk from a string argument, and removes one content by id. Every request
 * carries the session id read from ACacheUtil at call time. Paged calls keep the BaseBean wrapper
 * through compatBaseResult, so the view receives the data with the current page and page count,
 * while deletes go through compatObject and report only success. Each callback is skipped when
 * getView() is null, and errors are left to ErrorHandleObserver.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.UpdateCollectBody;
import com.qb.shidu.data.bean.response.CollectResponse;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.presenter.contract.CollectContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class CollectPresenter extends BasePresenter<CollectContract.ICollectModel, CollectContract.ICollectView> {

    @Inject
    public CollectPresenter(CollectContract.ICollectModel model, CollectContract.ICollectView iView) {
        super(model, iView);
    }

    /**
     * Passes pageNo and pageSize unchanged. Unlike CmtListPresenter.cmtList, the total count from
     * the wrapper is not handed to the view.
     */
    public void collectContents(int pageNo, int pageSize) {
        mModel.collectContents(ACacheUtil.getSessoinid(), pageNo, pageSize)
              .compose(RxHttpResponseCompat.compatBaseResult())
              .subscribe(new ErrorHandleObserver<BaseBean<List<CollectResponse>>>(mContext) {
                  @Override
                  public void onNext(@NonNull BaseBean<List<CollectResponse>> listBaseBean) {
                      if (getView() != null) {
                          getView().showContents(listBaseBean.getData(), listBaseBean.getPageNo(), listBaseBean.getPages());
                      }
                  }
              });
    }

    public void collectSpecials(int pageNo, int pageSize) {
        mModel.collectSpecials(ACacheUtil.getSessoinid(), pageNo, pageSize)
              .compose(RxHttpResponseCompat.compatBaseResult())
              .subscribe(new ErrorHandleObserver<BaseBean<List<SpecialBean>>>(mContext) {
                  @Override
                  public void onNext(@NonNull BaseBean<List<SpecialBean>> listBaseBean) {
                      if (getView() != null) {
                          getView().showSpecials(listBaseBean.getData(), listBaseBean.getPageNo(), listBaseBean.getPages());
                      }
                  }
              });
    }

    /**
     * contents is forwarded as one string, so its format is whatever the model expects. Success is
     * reported without saying which entries were removed.
     */
    public void deleteContents(String contents) {
        mModel.deleteContents(ACacheUtil.getSessoinid(), contents)
              .compose(RxHttpResponseCompat.compatObject())
              .subscribe(new ErrorHandleObserver<Object>(mContext) {
                  @Override
                  public void onNext(Object o) {
                      if (getView() != null) {
                          getView().deleteContentsSuccess();
                      }
                  }
              });
    }

    public void deleteSpecials(String specials) {
        mModel.deleteSpecials(ACacheUtil.getSessoinid(), specials)
              .compose(RxHttpResponseCompat.compatObject())
              .subscribe(new ErrorHandleObserver<Object>(mContext) {
                  @Override
                  public void onNext(Object o) {
                      if (getView() != null) {
                          getView().deleteSpecialsSuccess();
                      }
                  }
              });
    }

    /**
     * Builds the body with op fixed at 2 and the cached session id, whereas
     * CmtListPresenter.cmtPraiseUpdate takes op from its caller. deleteSuccess gets no id, so the
     * view must track which entry it removed.
     */
    public void delete(int contentId) {
        UpdateCollectBody updateCollectBody = new UpdateCollectBody();
        updateCollectBody.setContentId(contentId);
        updateCollectBody.setOp(2);
        updateCollectBody.setSessionid(ACacheUtil.getSessoinid());
        mModel.delete(updateCollectBody)
              .compose(RxHttpResponseCompat.compatObject())
              .subscribe(new ErrorHandleObserver<Object>(mContext) {
                  @Override
                  public void onNext(Object o) {
                      if (getView() != null) {
                          getView().deleteSuccess();
                      }
                  }
              });
    }
}
