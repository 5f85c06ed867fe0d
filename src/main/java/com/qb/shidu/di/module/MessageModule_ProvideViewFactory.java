/*
 * Returns the IMessageView stored in a MessageModule. Since provideView hands back the constructor
 * argument unchanged, a module built with null makes get() throw NullPointerException with the
 * message below.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.IMessageView> {
    private final MessageModule module;

    public MessageModule_ProvideViewFactory(MessageModule module) {
        // Active only under -ea; without it a null module is kept and fails at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MessageContract.IMessageView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageContract.IMessageView> create(MessageModule module) {
        return new MessageModule_ProvideViewFactory(module);
    }
}
