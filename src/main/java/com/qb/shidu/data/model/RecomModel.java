/*
 * Recommendation-page data access: banners, new-book and featured book lists, a combined
 * recommendation index, free books, specials and a message prompt value. Every method forwards to
 * ApiService and returns its Observable unchanged. book and heavy are the only methods whose
 * ApiService call has a different name.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.BannerRequestBody;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.FreeBookBean;
import com.qb.shidu.data.bean.response.RecomIndexBean;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.presenter.contract.RecomContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 推荐页数据层，转发到 ApiService；book/heavy 对应 recomNewBook/recomHeavy。
 */
public class RecomModel implements RecomContract.IRecomModel {

    private ApiService mApiService;

    public RecomModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<Banner>>> banner(BannerRequestBody body) {
        // The BannerRequestBody is sent as given.
        return mApiService.banner(body);
    }

    /**
     * New-book recommendation (content/recommendNewBook).
     */
    @Override
    public Observable<BaseBean<List<Book>>> book(int type) {
        return mApiService.recomNewBook(type);
    }

    /**
     * Featured recommendation (content/recommendHeavy).
     */
    @Override
    public Observable<BaseBean<List<Book>>> heavy(int pageNo, int pageSize) {
        return mApiService.recomHeavy(pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean<RecomIndexBean>> fetchRecomContent(int pageNo, int pageSize) {
        // Each page yields one RecomIndexBean rather than a list.
        return mApiService.fetchRecomContent(pageNo, pageSize);
    }

    @Override
    public Observable<BaseBean<List<FreeBookBean>>> fetchFreeBooks() {
        // No paging values or session id are sent for free books or for specials.
        return mApiService.fetchFreeBooks();
    }

    @Override
    public Observable<BaseBean<List<SpecialBean>>> fetchSpecial() {
        return mApiService.fetchSpecial();
    }

    @Override
    public Observable<BaseBean<Integer>> messagePrompt(String sessionid) {
        // The payload is a single Integer for the given session id.
        return mApiService.messagePrompt(sessionid);
    }
}
