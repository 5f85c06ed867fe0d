/*
 * Connects the profile screen to two model calls: sending edited info as an InfoBody, and
 * uploading an avatar file for a session.
 */
package com.qb.shidu.presenter.contract;

import com.qb.shidu.common.base.IBaseView;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.InfoBody;

import io.reactivex.Observable;

import java.io.File;

/**
 * MVP contract: 个人资料：修改资料与上传头像。
 */
public interface ProfileContract {

    interface IProfileView extends IBaseView {
        void modifyInfoSuccess();

        void updateAvatorSuccess(String url);
    }

    interface IProfileModel {
        Observable<BaseBean> modifyInfo(InfoBody body);

        /**
         * Wraps a String payload, which matches the url argument of updateAvatorSuccess.
         */
        Observable<BaseBean<String>> updateAvator(File file, String sessionid);
    }
}
