/*
 * Builds the login model on demand: each get() pulls an ApiService from the supplied provider,
 * passes it to LoginModule.provideModel, and rejects a null result. create() is the static entry
 * point a component uses to wire this factory.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.ILoginModel> {
    private final LoginModule module;
    private final Provider<ApiService> apiServiceProvider;

    public LoginModule_ProvideModelFactory(LoginModule module, Provider<ApiService> apiServiceProvider) {
        // Assertions run only when the JVM is started with -ea, so with them off a null module is
        // stored here and fails later inside get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LoginContract.ILoginModel get() {
        return Preconditions.checkNotNull(module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.ILoginModel> create(LoginModule module, Provider<ApiService> apiServiceProvider) {
        return new LoginModule_ProvideModelFactory(module, apiServiceProvider);
    }
}
