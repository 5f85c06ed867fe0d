/*
 * Stores the consume-record view given to its constructor and creates a new ConsumeRecordModel
 * from the injected ApiService on each provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ConsumeRecordModel;
import com.qb.shidu.presenter.contract.ConsumeRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConsumeRecordModule {

    private ConsumeRecordContract.IConsumeRecordView mView;

    public ConsumeRecordModule(ConsumeRecordContract.IConsumeRecordView mView) {
        this.mView = mView;
    }

    @Provides
    public ConsumeRecordContract.IConsumeRecordView provideView() {
        return mView;
    }

    /**
     * This method is package-private, so callers outside this package use the factory's static
     * proxyProvideModel to reach it.
     */
    @Provides
    ConsumeRecordContract.IConsumeRecordModel provideModel(ApiService apiService) {
        return new ConsumeRecordModel(apiService);
    }

}
