package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.MessageContract;

import d.a.Factory;
import d.a.InjectionUtil;
import d.MembersInjector;

import javax.inject.Provider;

/**
 * Builds a MessagePresenter from the model and view providers, then runs member injection on the
 * new instance.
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
    assert messagePresenterMembersInjector != null;
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    return InjectionUtil.injectMembers(
        messagePresenterMembersInjector,
        new MessagePresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.IMessageModel> modelProvider,
      Provider<MessageContract.IMessageView> viewProvider) {
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector, modelProvider, viewProvider);
  }
}
