/*
 * Keeps the collect view passed to its constructor and serves it back unchanged. It creates a new
 * CollectModel around the injected ApiService each time a model is requested.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.CollectModel;
import com.qb.shidu.presenter.contract.CollectContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectModule {

    private CollectContract.ICollectView view;

    public CollectModule(CollectContract.ICollectView view) {
        this.view = view;
    }

    @Provides
    public CollectContract.ICollectView provideView() {
        return view;
    }

    @Provides
    public CollectContract.ICollectModel provideModel(ApiService apiService) {
        return new CollectModel(apiService);
    }
}
