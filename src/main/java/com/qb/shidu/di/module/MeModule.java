/*
 * Supplies the IMeView passed to the constructor, and a new MeModel built from an injected
 * ApiService and UserInfo. The component therefore needs a UserInfo binding as well as an
 * ApiService binding before this module can be used.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.data.model.MeModel;
import com.qb.shidu.presenter.contract.MeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MeModule {

    private MeContract.IMeView mView;

    public MeModule(MeContract.IMeView view) {
        this.mView = view;
    }


    @Provides
    public MeContract.IMeView provideView() {
        return mView;
    }

    @Provides
    public MeContract.IMeModel provideModel(ApiService apiService, UserInfo userInfo) {
        return new MeModel(apiService, userInfo);
    }
}
