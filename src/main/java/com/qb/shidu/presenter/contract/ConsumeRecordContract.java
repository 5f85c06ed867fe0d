/*
 * Links a consume-record fetch taking page number, page size and a day string to a view callback
 * that receives only the resulting list, with no page totals.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.ConsumeRecordBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 消费记录。
 */
public interface ConsumeRecordContract {

    interface IConsumeRecordView extends IBaseView {
        void consumeRecordSuccess(List<ConsumeRecordBean> list);
    }

    interface IConsumeRecordModel {
        Observable<BaseBean<List<ConsumeRecordBean>>> consumeRecord(int pageNo, int pageSize, String day);
    }
}
