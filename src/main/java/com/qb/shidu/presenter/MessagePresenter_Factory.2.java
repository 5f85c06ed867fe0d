package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.MessageContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a MessagePresenter for the injector. The presenter gets its model and view through its
 * constructor, and any remaining fields are filled in afterwards by the members injector.
 */
public final class MessagePresenter_Factory implements e_2<MessagePresenter> {
    private final g_2<MessagePresenter> messagePresenterMembersInjector;

    private final Provider<MessageContract.IMessageModel> modelProvider;

    private final Provider<MessageContract.IMessageView> viewProvider;

    public MessagePresenter_Factory(
            g_2<MessagePresenter> messagePresenterMembersInjector,
            Provider<MessageContract.IMessageModel> modelProvider,
            Provider<MessageContract.IMessageView> viewProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
        // kept and causes a failure later, in get().
        assert messagePresenterMembersInjector != null;
        this.messagePresenterMembersInjector = messagePresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public MessagePresenter get() {
        // Each call asks both providers again and creates a new presenter, so nothing is cached
        // here. Member injection runs after construction, so the constructor cannot depend on
        // injected fields.
        return j.injectMembers(
        messagePresenterMembersInjector, new MessagePresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Static entry point for the injection code. It does the same thing as calling the constructor
     * directly.
     */
    public static e_2<MessagePresenter> create(
            g_2<MessagePresenter> messagePresenterMembersInjector,
            Provider<MessageContract.IMessageModel> modelProvider,
            Provider<MessageContract.IMessageView> viewProvider) {
        return new MessagePresenter_Factory(messagePresenterMembersInjector, modelProvider, viewProvider);
    }
}
