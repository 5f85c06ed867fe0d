package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds IRechargeModel instances: each get() draws an ApiService from its provider and passes it
 * to RechargeModule.provideModel, which constructs a new RechargeModel per call. A null result is
 * rejected with an exception, and create() wires the factory.
 */
public final class RechargeModule_ProvideModelFactory implements Factory<RechargeContract.IRechargeModel> {
    private final RechargeModule module;
    private final Provider<ApiService> apiServiceProvider;

    public RechargeModule_ProvideModelFactory(RechargeModule module, Provider<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        // Enforced only with -ea; otherwise a null provider fails at the first get().
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RechargeContract.IRechargeModel get() {
        return Preconditions.checkNotNull(module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RechargeContract.IRechargeModel> create(RechargeModule module, Provider<ApiService> apiServiceProvider) {
        return new RechargeModule_ProvideModelFactory(module, apiServiceProvider);
    }

    /**
     * Public static access to the package-private provideModel for other packages; it takes the
     * ApiService directly and skips the null check that get() applies.
     */
    public static RechargeContract.IRechargeModel proxyProvideModel(RechargeModule instance, ApiService apiService) {
        return instance.provideModel(apiService);
    }
}
