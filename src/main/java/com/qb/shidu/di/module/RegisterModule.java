/*
 * Provides the IRegisterView given to the constructor, exactly as passed, and a new RegisterModel
 * built around the injected ApiService each time provideModel runs. Both methods are public, so
 * they can be called from any package.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.RegisterModel;
import com.qb.shidu.presenter.contract.RegisterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterContract.IRegisterView view;

    public RegisterModule(RegisterContract.IRegisterView view) {
        this.view = view;
    }

    @Provides
    public RegisterContract.IRegisterView provideView() {
        return view;
    }

    @Provides
    public RegisterContract.IRegisterModel provideModel(ApiService apiService) {
        return new RegisterModel(apiService);
    }

}
