/*
 * Provides the SpecialContract view given to its constructor and a SpecialModel wrapping the
 * injected ApiService as injectable bindings.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.SpecialModel;
import com.qb.shidu.presenter.contract.SpecialContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialModule {
    SpecialContract.ISpecialView mView;

    public SpecialModule(SpecialContract.ISpecialView view) {
        // Stored as-is; a null view is rejected only later by
        // SpecialModule_ProvideViewFactory.get().
        mView=view;
    }

    @Provides
    public SpecialContract.ISpecialView provideView(){ return mView;}

    @Provides
    public SpecialContract.ISpecialModel provideModel(ApiService apiService) { return new SpecialModel(apiService); }
}
