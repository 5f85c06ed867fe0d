package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ConsumeRecordContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a ConsumeRecordPresenter on each get() call, then runs member injection on the new
 * instance.
 */
public final class ConsumeRecordPresenter_Factory implements e_2<ConsumeRecordPresenter> {
  private final g_2<ConsumeRecordPresenter> consumeRecordPresenterMembersInjector;
  private final Provider<ConsumeRecordContract.IConsumeRecordModel> modelProvider;
  private final Provider<ConsumeRecordContract.IConsumeRecordView> viewProvider;

  public ConsumeRecordPresenter_Factory(
      g_2<ConsumeRecordPresenter> consumeRecordPresenterMembersInjector,
      Provider<ConsumeRecordContract.IConsumeRecordModel> modelProvider,
      Provider<ConsumeRecordContract.IConsumeRecordView> viewProvider) {
    // Only enforced when assertions are enabled; without that, a null argument surfaces later as a
    // failure in get().
    assert consumeRecordPresenterMembersInjector != null;
    this.consumeRecordPresenterMembersInjector = consumeRecordPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConsumeRecordPresenter get() {
    // Both providers are queried on every call, so no instance is cached by this factory.
    return j.injectMembers(
        consumeRecordPresenterMembersInjector,
        new ConsumeRecordPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<ConsumeRecordPresenter> create(
      g_2<ConsumeRecordPresenter> consumeRecordPresenterMembersInjector,
      Provider<ConsumeRecordContract.IConsumeRecordModel> modelProvider,
      Provider<ConsumeRecordContract.IConsumeRecordView> viewProvider) {
    return new ConsumeRecordPresenter_Factory(consumeRecordPresenterMembersInjector, modelProvider, viewProvider);
  }
}
