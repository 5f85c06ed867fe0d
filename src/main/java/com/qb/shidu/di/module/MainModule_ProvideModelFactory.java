/*
 * Produces IMainModel instances: get() takes an ApiService from its provider and calls
 * MainModule.provideModel. That method builds a new MainModel every time, so each call returns a
 * distinct model.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory<MainContract.IMainModel> {
    private final MainModule module;
    private final Provider<ApiService> apiServiceProvider;

    public MainModule_ProvideModelFactory(MainModule module, Provider<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MainContract.IMainModel get() {
        // A null from provideModel becomes a NullPointerException carrying this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainContract.IMainModel> create(MainModule module, Provider<ApiService> apiServiceProvider) {
        return new MainModule_ProvideModelFactory(module, apiServiceProvider);
    }

    /**
     * Public static route to the package-private provideModel, for callers outside this package;
     * it bypasses both the provider and the null check.
     */
    public static MainContract.IMainModel proxyProvideModel(MainModule instance, ApiService apiService) {
        return instance.provideModel(apiService);
    }
}
