/*
 * Provides the IRecomView passed to the constructor, returned unchanged, and a new RecomModel
 * wrapping the injected ApiService on every provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.RecomModel;
import com.qb.shidu.presenter.contract.RecomContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RecomModule {
    private RecomContract.IRecomView mView;

    public RecomModule(RecomContract.IRecomView view) {
        this.mView = view;
    }

    @Provides
    public RecomContract.IRecomView provideView() {
        return mView;
    }

    @Provides
    public RecomContract.IRecomModel provideModel(ApiService apiService) {
        return new RecomModel(apiService);
    }

}
