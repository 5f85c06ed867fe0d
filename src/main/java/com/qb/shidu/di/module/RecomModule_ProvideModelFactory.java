package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.RecomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces IRecomModel instances: get() obtains an ApiService from its provider and calls
 * RecomModule.provideModel, which builds a new RecomModel each time. The result is null-checked,
 * and create() wires the factory from a module and a provider.
 */
public final class RecomModule_ProvideModelFactory implements Factory<RecomContract.IRecomModel> {
    private final RecomModule module;
    private final Provider<ApiService> apiServiceProvider;

    public RecomModule_ProvideModelFactory(RecomModule module, Provider<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        // Only checked with -ea; otherwise a null provider fails on the first get().
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RecomContract.IRecomModel get() {
        return Preconditions.checkNotNull(module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecomContract.IRecomModel> create(RecomModule module, Provider<ApiService> apiServiceProvider) {
        return new RecomModule_ProvideModelFactory(module, apiServiceProvider);
    }
}
