/*
 * Supplies the injector with an IMainView and an IMainModel. The view is the object passed into
 * the constructor, and each model is a fresh MainModel built over the injected ApiService.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.MainModel;
import com.qb.shidu.presenter.contract.MainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private MainContract.IMainView mView;

    public MainModule(MainContract.IMainView mView) {
        this.mView = mView;
    }

    @Provides
    public MainContract.IMainView provideView() {
        return mView;
    }

    @Provides
    MainContract.IMainModel provideModel(ApiService apiService) {
        return new MainModel(apiService);
    }

}
