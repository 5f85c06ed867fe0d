/*
 * Keeps the common view supplied at construction and serves it from provideView. Its provideModel
 * returns a new CommonModel built on the injected ApiService at each call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.CommonModel;
import com.qb.shidu.presenter.contract.CommonContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonModule {
    CommonContract.ICommonView view;

    public CommonModule(CommonContract.ICommonView view) {
        this.view = view;
    }

    @Provides
    public CommonContract.ICommonView provideView() {
        return view;
    }

    @Provides
    public CommonContract.ICommonModel provideModel(ApiService apiService) {
        return new CommonModel(apiService);
    }
}
