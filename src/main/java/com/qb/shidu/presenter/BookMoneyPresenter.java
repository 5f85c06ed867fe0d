/*
 * Fetches the user info for the session id cached in ACacheUtil. It stores the result back in that
 * cache and hands it to the view.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.presenter.contract.BookMoneyContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class BookMoneyPresenter extends BasePresenter<BookMoneyContract.IBookMoneyModel, BookMoneyContract.IBookMoneyView> {

    @Inject
    public BookMoneyPresenter(BookMoneyContract.IBookMoneyModel bookMoneyIModel, BookMoneyContract.IBookMoneyView bookMoneyView) {
        super(bookMoneyIModel, bookMoneyView);
    }

public void bookMoney(){
        // The session id is read when bookMoney is called, not when the presenter is built, so a
        // later login is picked up.
        mModel.bookMoney(ACacheUtil.getSessoinid()).compose(RxHttpResponseCompat.compatResult()).subscribe(new ErrorHandleObserver<UserInfo>(mContext) {
            @Override
            public void onNext(@NonNull UserInfo userInfo) {
                // The cache write sits inside the null check, so when getView() returns null the
                // received UserInfo is neither cached nor shown.
                if(getView()!=null){
                    ACacheUtil.putUserInfo(userInfo);
                    getView().bookMoneySuccess(userInfo);
                }
            }
        });
}
}
