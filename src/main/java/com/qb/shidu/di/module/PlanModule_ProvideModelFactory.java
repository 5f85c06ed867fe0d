/*
 * Creates IPlanModel instances: get() fetches an ApiService from its provider and passes it to
 * PlanModule.provideModel, which constructs a new PlanModel on every call. A null result is
 * rejected with an exception, and create() wires the factory.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.PlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanModule_ProvideModelFactory implements Factory<PlanContract.IPlanModel> {
    private final PlanModule module;
    private final Provider<ApiService> apiServiceProvider;

    public PlanModule_ProvideModelFactory(PlanModule module, Provider<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        // Runs only under -ea; with assertions off a null provider fails at get() instead.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PlanContract.IPlanModel get() {
        return Preconditions.checkNotNull(module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlanContract.IPlanModel> create(PlanModule module, Provider<ApiService> apiServiceProvider) {
        return new PlanModule_ProvideModelFactory(module, apiServiceProvider);
    }
}
