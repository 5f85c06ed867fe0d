/*
 * Sends profile edits and avatar uploads to the server. After each one succeeds, it writes the new
 * value to ACacheUtil and tells the view. modifyInfo first calls setInfo, which refills the shared
 * params map and infoBody from the cached profile plus the one changed field, and the request then
 * sends that infoBody.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.common.base.BasePresenter;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.request.InfoBody;
import com.qb.shidu.presenter.contract.ProfileContract;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProfielPresenter extends BasePresenter<ProfileContract.IProfileModel, ProfileContract.IProfileView> {

    /**
     * Reused and cleared on every setInfo call; the map that setInfo returns is this same
     * instance, so an earlier caller sees later edits.
     */
    Map<String, Object> params;
    InfoBody infoBody;
    @Inject
    public ProfielPresenter(ProfileContract.IProfileModel model, ProfileContract.IProfileView view) {
        super(model, view);
    }

    /**
     * The cached city, session id, sex and nickname go in first and then key and value, so a key
     * equal to one of those four replaces the cached value. For example, setInfo("sex", 2) leaves
     * sex as 2 in both params and infoBody. Any other key lands only in params. The casts below
     * need sex to be an Integer and the other three to be Strings, else they throw
     * ClassCastException.
     */
    public Map<String, Object> setInfo(String key, Object value){
        if (params == null){
            params = new HashMap<>();
        }
        params.clear();
        params.put("city", ACacheUtil.getCity());
        params.put("sessionid", ACacheUtil.getSessoinid());
        params.put("sex", ACacheUtil.getSex());
        params.put("nickname", ACacheUtil.getNickname());
        params.put(key, value);

        if (infoBody == null){
            infoBody = new InfoBody();
        }
        infoBody.setSex((Integer) params.get("sex"));
        infoBody.setCity((String) params.get("city"));
        infoBody.setSessionid((String) params.get("sessionid"));
        infoBody.setNickname((String) params.get("nickname"));

        return params;
    }

    public void modifyInfo(String key, Object value){
        setInfo(key, value);
        // infoBody carries only the four profile fields, so a key outside them is not sent, though
        // it is still cached on success.
        mModel.modifyInfo(infoBody)
                .compose(RxHttpResponseCompat.compatObject())
                .subscribe(new ErrorHandleObserver<Object>(mContext) {
                    @Override
                    public void onNext(@NonNull Object success) {
                        // The new value is written to the cache once the server accepts it, even
                        // when the view has gone, so the next edit does not send the old value.
                        ACacheUtil.put(key, value);
                        if (getView() != null){
                            getView().modifyInfoSuccess();
                        }
                    }
                });
    }

    /**
     * The session id is read from the cache at call time. On success the returned String is stored
     * as the cached avatar before the view receives it.
     */
    public void updateAvator(File file){
        mModel.updateAvator(file, ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.compatResult())
                .subscribe(new ErrorHandleObserver<String>(mContext) {
                    @Override
                    public void onNext(@NonNull String res) {
                        ACacheUtil.putAvator(res);
                        if (getView() != null){
                            getView().updateAvatorSuccess(res);
                        }
                    }
                });
    }
}
