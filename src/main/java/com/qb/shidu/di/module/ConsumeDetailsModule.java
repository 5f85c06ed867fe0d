/*
 * Holds the consume-details view passed at construction and builds a new ConsumeDetailsModel from
 * the injected ApiService whenever a model is requested.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ConsumeDetailsModel;
import com.qb.shidu.presenter.contract.ConsumeDetailsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConsumeDetailsModule {

    private ConsumeDetailsContract.IConsumeDetailsView mView;

    public ConsumeDetailsModule(ConsumeDetailsContract.IConsumeDetailsView mView) {
        this.mView = mView;
    }

    @Provides
    public ConsumeDetailsContract.IConsumeDetailsView provideView() {
        return mView;
    }

    /**
     * This method is package-private, so outside the package it is reached through the factory's
     * static proxyProvideModel.
     */
    @Provides
    ConsumeDetailsContract.IConsumeDetailsModel provideModel(ApiService apiService) {
        return new ConsumeDetailsModel(apiService);
    }

}
