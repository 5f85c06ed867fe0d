/*
 * Drives the recommendation screen. It loads banners, new books by type, a paged book list, a
 * paged recommendation index, free books, specials and a message count through the model, and
 * passes each result to the matching view method. The new-book request is the only one that keeps
 * state, in newBookDisposable. The paged calls use compatBaseResult so that page number and page
 * count travel with the data; the others use compatResult and get the payload alone.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.BannerRequestBody;
import com.qb.shidu.data.bean.request.DeviceParam;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.FreeBookBean;
import com.qb.shidu.data.bean.response.RecomIndexBean;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.presenter.contract.RecomContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RecomPresenter extends BasePresenter<RecomContract.IRecomModel, RecomContract.IRecomView> {

    /**
     * Holds the subscription of the latest recomNewBook call; it is set in onSubscribe and
     * disposed when the next call begins.
     */
    private Disposable newBookDisposable;

    @Inject
    public RecomPresenter(RecomContract.IRecomModel model, RecomContract.IRecomView view) {
        super(model, view);
    }

    /**
     * Builds a new BannerRequestBody on each call, so no request body is shared between calls.
     */
    public void banner(int type, DeviceParam deviceParam){
        BannerRequestBody bodyBase = new BannerRequestBody();
        bodyBase.setType(type);
        bodyBase.setDeviceParam(deviceParam);
        mModel.banner(bodyBase)
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<Banner>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<Banner> banners) {
                        if (getView() != null){
                            getView().bannerSuccess(banners);
                        }
                    }
                });
    }

    public void recomNewBook(int bookType){
        // Disposes the previous subscription so that an older book request cannot deliver its
        // result after a newer one.
        if (newBookDisposable != null){
            newBookDisposable.dispose();
        }
        mModel.book(bookType)
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<Book>>(mContext) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        newBookDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<Book> books) {
                        if (getView() != null){
                            // bookType is passed back with the books so the view knows which type
                            // this list belongs to.
                            getView().newBookSuccess(books, bookType);
                        }
                    }
                });
    }

    /**
     * pageNum and pageSize go to the model unchanged; the view gets the list together with the
     * BaseBean's page number and page count.
     */
    public void heavy(int pageNum, int pageSize){
        mModel.heavy(pageNum, pageSize)
                .compose(RxHttpResponseCompat.compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<List<Book>>>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseBean<List<Book>> baseBean) {
                        if (getView() != null){
                            getView().heavySuccess(baseBean.getData(), baseBean.getPageNo(), baseBean.getPages());
                        }
                    }
                });
    }

    public void fetchRecomContent(int pageNo, int pageSize){
        mModel.fetchRecomContent(pageNo, pageSize)
                .compose(RxHttpResponseCompat.compatBaseResult())
                .subscribe(new ErrorHandleObserver<BaseBean<RecomIndexBean>>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseBean<RecomIndexBean> baseBean) {
                        if (getView() != null){
                            getView().fetchRecomContentSuccess(baseBean.getData(), baseBean.getPageNo(), baseBean.getPages());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null){
                            getView().dissmissLoading();
                        }
                    }
                });
    }

    public void fetchFreeBooks(){
        mModel.fetchFreeBooks()
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<FreeBookBean>>(mContext) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull List<FreeBookBean> freeBookBeans) {
                        if (getView() != null){
                            getView().fetchFreeBooksSuccess(freeBookBeans);
                        }
                    }
                });
    }

    /**
     * Takes no arguments, and the list of specials goes to the view as received.
     */
    public void fetchSpecial(){
        mModel.fetchSpecial()
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<List<SpecialBean>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<SpecialBean> specialBeans) {
                        if (getView() != null){
                            getView().fetchSpecialSuccess(specialBeans);
                        }
                    }
                });
    }

    /**
     * The session id comes from the caller here rather than from ACacheUtil; the Integer result is
     * forwarded unchanged.
     */
    public void messagePrompt(String sessionid){
        mModel.messagePrompt(sessionid)
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<Integer>(mContext) {
                    @Override
                    public void onNext(@NonNull Integer result) {
                        if (getView() != null){
                            getView().messagePromptSuccess(result);
                        }
                    }
                });
    }
}
