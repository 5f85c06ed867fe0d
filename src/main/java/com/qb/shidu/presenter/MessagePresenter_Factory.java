package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Builds a MessagePresenter from the model and view providers, then runs member injection on the
 * new instance.
 * Builds a MessagePresenter for the injector. The presenter gets its model and view through its
 * constructor, and any remaining fields are filled in afterwards by the members injector.
 */
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private final Provider<MessageContract.IMessageModel> modelProvider;

  private final Provider<MessageContract.IMessageView> viewProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.IMessageModel> modelProvider,
      Provider<MessageContract.IMessageView> viewProvider) {
    // Null providers are rejected here only with assertions enabled.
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
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector, new MessagePresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point for the injection code. It does the same thing as calling the constructor
   * directly.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.IMessageModel> modelProvider,
      Provider<MessageContract.IMessageView> viewProvider) {
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector, modelProvider, viewProvider);
  }
}
