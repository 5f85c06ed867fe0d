/*
 * Dagger module for the find screen: it returns the view captured at construction and builds a
 * FindModel from the ApiService that the graph injects.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.FindModel;
import com.qb.shidu.presenter.contract.FindContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FindModule {

    private FindContract.IFindView mView;

    public FindModule(FindContract.IFindView mView) {
        this.mView = mView;
    }

    @Provides
    public FindContract.IFindModel provideModel(ApiService apiService) {
        return new FindModel(apiService);
    }

    @Provides
    public FindContract.IFindView provideView() {
        return mView;
    }
}
