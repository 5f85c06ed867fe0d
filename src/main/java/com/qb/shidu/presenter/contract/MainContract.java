/*
 * Links a device-info upload, which posts a DeviceParam and emits a BaseBean-wrapped Integer, to
 * an argument-free success callback.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.DeviceParam;

import io.reactivex.Observable;

/**
 * MVP contract: 主页：上报设备信息。
 */
public interface MainContract {

    interface IMainView extends IBaseView {
        void postInfoSuccess();
    }

    interface IMainModel {
        Observable<BaseBean<Integer>> postInfo(DeviceParam deviceParam);
    }
}
