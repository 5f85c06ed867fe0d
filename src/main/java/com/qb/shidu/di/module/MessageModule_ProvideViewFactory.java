package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.MessageContract;

import d.a.e_2;
import d.a.k;

/**
 * Returns the view stored in the message module, checked against null each time get() runs.
 */
public final class MessageModule_ProvideViewFactory implements e_2<MessageContract.IMessageView> {
    private final MessageModule module;

    public MessageModule_ProvideViewFactory(MessageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MessageContract.IMessageView get() {
        // Fails at this point if MessageModule was built with a null view or the field was
        // cleared.
        return k.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static e_2<MessageContract.IMessageView> create(MessageModule module) {
        return new MessageModule_ProvideViewFactory(module);
    }
}
