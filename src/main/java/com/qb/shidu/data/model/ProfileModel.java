/*
 * Profile data access: modifyInfo forwards an InfoBody unchanged, and updateAvator builds a
 * two-part multipart request from an image file and the session id. Both return the ApiService
 * Observable, and the avatar call yields a String in BaseBean.
 */
package com.qb.shidu.data.model;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.request.InfoBody;
import com.qb.shidu.presenter.contract.ProfileContract;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料数据层，转发到 ApiService；上传头像时把文件和会话 id 包成 multipart 请求。
 */
public class ProfileModel implements ProfileContract.IProfileModel {

    private ApiService mApiService;

    public ProfileModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> modifyInfo(InfoBody body) {
        return mApiService.modifyInfo(body);
    }

    /**
     * Uploads the image file as a multipart part and the session id as a text part.
     */
    @Override
    public Observable<BaseBean<String>> updateAvator(File file, String sessionid) {
        // The form field is named "avator" and the part's filename is the file's own name. OkHttp
        // reads the file contents only when the request body is written.
        MultipartBody.Part avator = MultipartBody.Part.createFormData("avator", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        RequestBody session = RequestBody.create(MediaType.parse("text/plain"), sessionid);
        return mApiService.updateAvator(avator, session);
    }
}
