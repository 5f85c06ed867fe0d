/*
 * Provides two paged fetches by session, page number and page size, one for collected books and
 * one for specials, each reported to the view with a page number and page count. Deletion takes
 * three forms: books and specials by session plus a contentids string, and a single delete sent as
 * an UpdateCollectBody, each with its own success callback.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.UpdateCollectBody;
import com.qb.shidu.data.bean.response.CollectResponse;
import com.qb.shidu.data.bean.response.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 我的收藏：收藏的书与专题，批量删除与单本取消收藏。
 */
public interface CollectContract {

    interface ICollectView extends IBaseView {
        void showContents(List<CollectResponse> list, int pageNo, int pageCount);

        void showSpecials(List<SpecialBean> list, int pageNo, int pageCount);

        void deleteContentsSuccess();

        void deleteSpecialsSuccess();

        void deleteSuccess();
    }

    interface ICollectModel {
        Observable<BaseBean<List<CollectResponse>>> collectContents(String sessionid, int pageNo, int pageSize);

        Observable<BaseBean<List<SpecialBean>>> collectSpecials(String sessionid, int pageNo, int pageSize);

        Observable<BaseBean> deleteContents(String sessionid, String contentids);

        Observable<BaseBean> deleteSpecials(String sessionid, String contentids);

        Observable<BaseBean> delete(UpdateCollectBody body);
    }
}
