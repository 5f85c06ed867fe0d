package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ReadBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates IReadBookModel instances: get() fetches an ApiService from its provider and calls
 * ReadBookModule.provideModel, which builds a new ReadBookModel each time. A null result becomes
 * an exception, and create() wires the factory from a module and a provider.
 */
public final class ReadBookModule_ProvideModelFactory implements Factory<ReadBookContract.IReadBookModel> {
    private final ReadBookModule module;
    private final Provider<ApiService> apiServiceProvider;

    public ReadBookModule_ProvideModelFactory(ReadBookModule module, Provider<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        // Runs only under -ea; otherwise a null provider fails at get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ReadBookContract.IReadBookModel get() {
        return Preconditions.checkNotNull(module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReadBookContract.IReadBookModel> create(ReadBookModule module, Provider<ApiService> apiServiceProvider) {
        return new ReadBookModule_ProvideModelFactory(module, apiServiceProvider);
    }

    /**
     * Lets code outside this package reach the package-private provideModel. Unlike get(), it uses
     * the ApiService it is given and applies no null check.
     */
    public static ReadBookContract.IReadBookModel proxyProvideModel(ReadBookModule instance, ApiService apiService) {
        return instance.provideModel(apiService);
    }
}
