/*
 * Hands out ConsumeRecordPresenter objects to Dagger. Each get() reads a model and a view from the
 * stored providers, constructs the presenter with them, and lets the members injector fill in its
 * injected members before returning it. create and the constructor give equivalent factories.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ConsumeRecordContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeRecordPresenter_Factory implements Factory<ConsumeRecordPresenter> {
  private final MembersInjector<ConsumeRecordPresenter> consumeRecordPresenterMembersInjector;
  private final Provider<ConsumeRecordContract.IConsumeRecordModel> modelProvider;
  private final Provider<ConsumeRecordContract.IConsumeRecordView> viewProvider;

  public ConsumeRecordPresenter_Factory(
      MembersInjector<ConsumeRecordPresenter> consumeRecordPresenterMembersInjector,
      Provider<ConsumeRecordContract.IConsumeRecordModel> modelProvider,
      Provider<ConsumeRecordContract.IConsumeRecordView> viewProvider) {
    // These assertions are skipped unless the runtime enables assertions, so in a normal run a
    // null provider or injector is stored here without error.
    assert consumeRecordPresenterMembersInjector != null;
    this.consumeRecordPresenterMembersInjector = consumeRecordPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConsumeRecordPresenter get() {
    // The order is construct, then inject members, so injected members are unset during
    // construction. The providers are consulted on every call rather than cached.
    return MembersInjectors.injectMembers(
        consumeRecordPresenterMembersInjector,
        new ConsumeRecordPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ConsumeRecordPresenter> create(
      MembersInjector<ConsumeRecordPresenter> consumeRecordPresenterMembersInjector,
      Provider<ConsumeRecordContract.IConsumeRecordModel> modelProvider,
      Provider<ConsumeRecordContract.IConsumeRecordView> viewProvider) {
    return new ConsumeRecordPresenter_Factory(consumeRecordPresenterMembersInjector, modelProvider, viewProvider);
  }
}
