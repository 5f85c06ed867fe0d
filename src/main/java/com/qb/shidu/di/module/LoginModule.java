/*
 * Dagger module for login: it returns the view given to its constructor and creates a LoginModel
 * around the ApiService supplied by the graph on every request.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.LoginModel;
import com.qb.shidu.presenter.contract.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract.ILoginView mView;

    public LoginModule(LoginContract.ILoginView mView) {
        this.mView = mView;
    }

    @Provides
    public LoginContract.ILoginView provideView() {
        return mView;
    }

    @Provides
    public LoginContract.ILoginModel provideModel(ApiService apiService) {
        return new LoginModel(apiService);
    }
}
