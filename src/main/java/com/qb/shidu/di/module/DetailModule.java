/*
 * Dagger module for the detail screen: returns the view passed in and wraps the injected
 * ApiService in a new DetailModel per call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.DetailModel;
import com.qb.shidu.presenter.contract.DetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {
    private DetailContract.IDetailView mView;

    /**
     * A null view is stored as is; DetailModule_ProvideViewFactory then throws
     * NullPointerException when asked for it.
     */
    public DetailModule(DetailContract.IDetailView mView) {
        this.mView = mView;
    }

    @Provides
    public DetailContract.IDetailView provideView() {
        return mView;
    }

    //此处这个ApiService是从HttpModule提供来的
    @Provides
    public DetailContract.IDetailModel provideModel(ApiService apiService) {
        return new DetailModel(apiService);
    }
}
