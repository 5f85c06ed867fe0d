/*
 * Provides the SpecialDetailContract view given at construction and a SpecialDetailModel that
 * wraps the injected ApiService, so both contract types can be injected.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.SpecialDetailModel;
import com.qb.shidu.presenter.contract.SpecialDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialDetailModule {
    SpecialDetailContract.ISpecialDetailView mView;
    public SpecialDetailModule(SpecialDetailContract.ISpecialDetailView view) {
        // No null check; a null view is stored and only rejected when
        // SpecialDetailModule_ProvideViewFactory.get() runs.
        mView=view;
    }

    @Provides
    public SpecialDetailContract.ISpecialDetailView provideView(){return mView;}

    @Provides
    public SpecialDetailContract.ISpecialDetailModel provideModel(ApiService api){return  new SpecialDetailModel(api);}
}
