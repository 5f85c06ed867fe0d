/*
 * Provides the IPlanView given to the constructor, unchanged, and a freshly built PlanModel over
 * the injected ApiService on each provideModel call.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.PlanModel;
import com.qb.shidu.presenter.contract.PlanContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PlanModule {
    PlanContract.IPlanView view;

    public PlanModule(PlanContract.IPlanView view) {
        this.view = view;
    }

    @Provides
    public PlanContract.IPlanView provideView(){
        return view;
    }

    @Provides
    public PlanContract.IPlanModel provideModel(ApiService apiService){
        return  new PlanModel(apiService);
    }

}
