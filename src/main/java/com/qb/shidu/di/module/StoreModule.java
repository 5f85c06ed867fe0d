/*
 * Provides the StoreContract view given to its constructor and a StoreModel built around the
 * injected ApiService for injection.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.StoreModel;
import com.qb.shidu.presenter.contract.StoreContract;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreModule {
    StoreContract.IStoreView view;
    public StoreModule(StoreContract.IStoreView view) {
        // Accepts null without complaint; the failure appears in
        // StoreModule_ProvideViewFactory.get().
        this.view = view;
    }

    @Provides
    public StoreContract.IStoreView provideView() {
        return view;
    }

    @Provides
    public StoreContract.IStoreModel provideModel(ApiService api) {
        // A new StoreModel is made per call.
        return new StoreModel(api);
    }
}
