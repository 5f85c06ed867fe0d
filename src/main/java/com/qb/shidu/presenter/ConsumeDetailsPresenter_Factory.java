/*
 * Creates ConsumeDetailsPresenter objects for Dagger. The model and the view come from the
 * providers at each get(), the presenter is built with them, and the members injector then
 * completes it. The static create method simply wraps the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ConsumeDetailsContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeDetailsPresenter_Factory implements Factory<ConsumeDetailsPresenter> {
  private final MembersInjector<ConsumeDetailsPresenter> consumeDetailsPresenterMembersInjector;
  private final Provider<ConsumeDetailsContract.IConsumeDetailsModel> modelProvider;
  private final Provider<ConsumeDetailsContract.IConsumeDetailsView> viewProvider;

  public ConsumeDetailsPresenter_Factory(
      MembersInjector<ConsumeDetailsPresenter> consumeDetailsPresenterMembersInjector,
      Provider<ConsumeDetailsContract.IConsumeDetailsModel> modelProvider,
      Provider<ConsumeDetailsContract.IConsumeDetailsView> viewProvider) {
    // These null checks are asserts, so they have effect only when assertions are switched on, and
    // otherwise nothing is validated here.
    assert consumeDetailsPresenterMembersInjector != null;
    this.consumeDetailsPresenterMembersInjector = consumeDetailsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConsumeDetailsPresenter get() {
    // Member injection runs only after the constructor has returned. Because the providers are
    // called per get(), each presenter may receive a fresh or a shared model and view, depending
    // on how those providers are scoped.
    return MembersInjectors.injectMembers(
        consumeDetailsPresenterMembersInjector,
        new ConsumeDetailsPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ConsumeDetailsPresenter> create(
      MembersInjector<ConsumeDetailsPresenter> consumeDetailsPresenterMembersInjector,
      Provider<ConsumeDetailsContract.IConsumeDetailsModel> modelProvider,
      Provider<ConsumeDetailsContract.IConsumeDetailsView> viewProvider) {
    return new ConsumeDetailsPresenter_Factory(consumeDetailsPresenterMembersInjector, modelProvider, viewProvider);
  }
}
