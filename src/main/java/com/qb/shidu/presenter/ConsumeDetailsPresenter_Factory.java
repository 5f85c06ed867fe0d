package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ConsumeDetailsContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a ConsumeDetailsPresenter per get() call; the model and view come from the providers on
 * each call.
 */
public final class ConsumeDetailsPresenter_Factory implements e_2<ConsumeDetailsPresenter> {
  private final g_2<ConsumeDetailsPresenter> consumeDetailsPresenterMembersInjector;
  private final Provider<ConsumeDetailsContract.IConsumeDetailsModel> modelProvider;
  private final Provider<ConsumeDetailsContract.IConsumeDetailsView> viewProvider;

  public ConsumeDetailsPresenter_Factory(
      g_2<ConsumeDetailsPresenter> consumeDetailsPresenterMembersInjector,
      Provider<ConsumeDetailsContract.IConsumeDetailsModel> modelProvider,
      Provider<ConsumeDetailsContract.IConsumeDetailsView> viewProvider) {
    // These asserts run only with assertions enabled, so they do not guarantee non-null fields at
    // run time.
    assert consumeDetailsPresenterMembersInjector != null;
    this.consumeDetailsPresenterMembersInjector = consumeDetailsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConsumeDetailsPresenter get() {
    // The presenter is constructed first and its members are injected afterward, so the
    // constructor sees no injected fields.
    return j.injectMembers(
        consumeDetailsPresenterMembersInjector,
        new ConsumeDetailsPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<ConsumeDetailsPresenter> create(
      g_2<ConsumeDetailsPresenter> consumeDetailsPresenterMembersInjector,
      Provider<ConsumeDetailsContract.IConsumeDetailsModel> modelProvider,
      Provider<ConsumeDetailsContract.IConsumeDetailsView> viewProvider) {
    return new ConsumeDetailsPresenter_Factory(consumeDetailsPresenterMembersInjector, modelProvider, viewProvider);
  }
}
