/*
 * Produces IProfileModel instances: each get() obtains an ApiService from its provider and gives
 * it to ProfileModule.provideModel, which creates a new ProfileModel per call. The result is then
 * null-checked, and create() builds the factory.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideModelFactory implements Factory<ProfileContract.IProfileModel> {
    private final ProfileModule module;
    private final Provider<ApiService> apiServiceProvider;

    public ProfileModule_ProvideModelFactory(ProfileModule module, Provider<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        // Checked only with -ea; otherwise a null provider is stored and fails on the first get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ProfileContract.IProfileModel get() {
        return Preconditions.checkNotNull(module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileContract.IProfileModel> create(ProfileModule module, Provider<ApiService> apiServiceProvider) {
        return new ProfileModule_ProvideModelFactory(module, apiServiceProvider);
    }
}
