/*
 * Sends a nickname change to the server and, once it succeeds, stores the new nickname in the
 * local cache and then tells the view.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.request.InfoBody;
import com.qb.shidu.presenter.contract.CommonContract;

import javax.inject.Inject;

public class CommonPresenter extends BasePresenter<CommonContract.ICommonModel, CommonContract.ICommonView> {

    @Inject
    public CommonPresenter(CommonContract.ICommonModel model, CommonContract.ICommonView view) {
        super(model, view);
    }

    /**
     * The request sends the currently cached city and sex along with the new nickname, rather than
     * only the changed field. nickname is final because the callback both caches it and passes it
     * to the view.
     */
    public void updateNickName(final String nickname){
        InfoBody body = new InfoBody();
        body.setNickname(nickname);
        body.setSessionid( ACacheUtil.getSessoinid());
        body.setCity(ACacheUtil.getCity());
        body.setSex(ACacheUtil.getSex());
        mModel.modifyInfo(body)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(Object t) {
                        // 资料页的其他修改会带上缓存里的昵称，所以这里要更新缓存（页面已关也要更新）
                        ACacheUtil.put("nickname", nickname);
                        if (getView() != null) {
                            getView().dealSuccess(nickname);
                        }
                    }
                });
    }
}
