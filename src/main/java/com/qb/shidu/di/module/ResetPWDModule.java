/*
 * Holds the ResetPWDContract view given to its constructor and provides it, together with a
 * ResetPWDModel built around the injected ApiService, as injectable bindings.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ResetPWDModel;
import com.qb.shidu.presenter.contract.ResetPWDContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetPWDModule {
    ResetPWDContract.IResetPWDView view;

    /**
     * A null view is accepted here but makes ResetPWDModule_ProvideViewFactory.get() throw.
     */
    public ResetPWDModule(ResetPWDContract.IResetPWDView view) {
        this.view = view;
    }

    @Provides
    public ResetPWDContract.IResetPWDView provideView() {
        return view;
    }

    @Provides
    public ResetPWDContract.IResetPWDModel provideModel(ApiService api) {
        return new ResetPWDModel(api);
    }
}
