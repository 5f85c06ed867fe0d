/*
 * Builds IMeModel instances: each get() draws one ApiService and one UserInfo from their providers
 * and passes both to MeModule.provideModel, which returns a new MeModel each time. create() is the
 * static wiring entry point.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.presenter.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvideModelFactory implements Factory<MeContract.IMeModel> {
    private final MeModule module;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserInfo> userInfoProvider;

    public MeModule_ProvideModelFactory(MeModule module, Provider<ApiService> apiServiceProvider, Provider<UserInfo> userInfoProvider) {
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        // All three asserts run only with -ea; otherwise a null provider is stored and fails on
        // the first get().
        assert userInfoProvider != null;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public MeContract.IMeModel get() {
        // Both providers are queried on every call, and a null model is turned into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(apiServiceProvider.get(), userInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeContract.IMeModel> create(MeModule module, Provider<ApiService> apiServiceProvider, Provider<UserInfo> userInfoProvider) {
        return new MeModule_ProvideModelFactory(module, apiServiceProvider, userInfoProvider);
    }
}
