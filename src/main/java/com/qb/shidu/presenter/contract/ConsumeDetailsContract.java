/*
 * Provides two independent fetches: consumption details by page number, page size, an int type and
 * a day string, and a book's detail by content id and session. detailSuccess receives the content
 * id alongside the DetailResponse.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.ConsumeDetailsBean;
import com.qb.shidu.data.bean.response.DetailResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 消费详情：某条消费记录买下的章节，以及书籍详情。
 */
public interface ConsumeDetailsContract {

    interface IConsumeDetailsView extends IBaseView {
        void consumeDetailsSuccess(List<ConsumeDetailsBean> list);

        void detailSuccess(int contentId, DetailResponse response);
    }

    interface IConsumeDetailsModel {
        Observable<BaseBean<List<ConsumeDetailsBean>>> consumeDetails(int pageNo, int pageSize, int type, String day);

        Observable<BaseBean<DetailResponse>> detail(int contentId, String sessionid);
    }
}
