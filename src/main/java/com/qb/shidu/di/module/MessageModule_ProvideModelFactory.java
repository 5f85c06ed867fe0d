package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.presenter.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces IMessageModel instances: each get() takes an ApiService from its provider, hands it to
 * MessageModule.provideModel (which builds a new MessageModel per call), then null-checks the
 * result. create() wires it from a module and a provider.
 */
public final class MessageModule_ProvideModelFactory implements Factory<MessageContract.IMessageModel> {
    private final MessageModule module;
    private final Provider<ApiService> apiServiceProvider;

    public MessageModule_ProvideModelFactory(MessageModule module, Provider<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        // Only checked with -ea; otherwise a null provider fails on the first get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MessageContract.IMessageModel get() {
        return Preconditions.checkNotNull(module.provideModel(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageContract.IMessageModel> create(MessageModule module, Provider<ApiService> apiServiceProvider) {
        return new MessageModule_ProvideModelFactory(module, apiServiceProvider);
    }
}
