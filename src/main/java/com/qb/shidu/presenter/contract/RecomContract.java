/*
 * Groups the recommendation page's seven model fetches with their seven view callbacks, one to
 * one; only banner takes a request body, and only messagePrompt takes a session id.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.BannerRequestBody;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.FreeBookBean;
import com.qb.shidu.data.bean.response.RecomIndexBean;
import com.qb.shidu.data.bean.response.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 推荐页：轮播图、新书、精品（分页）、全部书籍（分页）、限免、专题与未读消息提示。
 */
public interface RecomContract {

    interface IRecomView extends IBaseView {
        void bannerSuccess(List<Banner> banners);

        /**
         * Carries the bookType back, so the view can tell which type requested through book(type)
         * a result belongs to.
         */
        void newBookSuccess(List<Book> books, int bookType);

        /**
         * heavy and fetchRecomContent are paged, and their callbacks report the loaded page and
         * the total page count.
         */
        void heavySuccess(List<Book> books, int pageNo, int pages);

        void fetchRecomContentSuccess(RecomIndexBean bean, int pageNo, int pages);

        void fetchFreeBooksSuccess(List<FreeBookBean> freeBookBeans);

        void fetchSpecialSuccess(List<SpecialBean> specialBeans);

        void messagePromptSuccess(Integer result);
    }

    interface IRecomModel {
        Observable<BaseBean<List<Banner>>> banner(BannerRequestBody body);

        Observable<BaseBean<List<Book>>> book(int type);

        Observable<BaseBean<List<Book>>> heavy(int pageNo, int pageSize);

        Observable<BaseBean<RecomIndexBean>> fetchRecomContent(int pageNo, int pageSize);

        Observable<BaseBean<List<FreeBookBean>>> fetchFreeBooks();

        Observable<BaseBean<List<SpecialBean>>> fetchSpecial();

        Observable<BaseBean<Integer>> messagePrompt(String sessionid);
    }
}
