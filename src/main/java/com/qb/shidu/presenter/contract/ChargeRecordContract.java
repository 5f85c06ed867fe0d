/*
 * Links a paged charge-record fetch, taking page number, page size and session id in that order,
 * to a view callback that receives only the resulting list.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.response.ChargeRecordBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract: 充值记录。
 */
public interface ChargeRecordContract {

    interface IChargeRecordView extends IBaseView {
        void chargeRecordSuccess(List<ChargeRecordBean> list);
    }

    interface IChargeRecordModel {
        Observable<BaseBean<List<ChargeRecordBean>>> chargeRecord(int pageNo, int pageSize, String sessionid);
    }
}
