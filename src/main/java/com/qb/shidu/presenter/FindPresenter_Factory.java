/*
 * Supplies FindPresenter instances by constructing one from the model and view providers on each
 * get() and then running member injection on it. create is the static entry point that wraps the
 * three dependencies.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  private final MembersInjector<FindPresenter> findPresenterMembersInjector;

  private final Provider<FindContract.IFindModel> modelProvider;

  private final Provider<FindContract.IFindView> viewProvider;

  public FindPresenter_Factory(
      MembersInjector<FindPresenter> findPresenterMembersInjector,
      Provider<FindContract.IFindModel> modelProvider,
      Provider<FindContract.IFindView> viewProvider) {
    // With assertions disabled these checks are skipped, and a null provider surfaces only when
    // get() calls it.
    assert findPresenterMembersInjector != null;
    this.findPresenterMembersInjector = findPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FindPresenter get() {
    // No caching: every call constructs and injects a new presenter.
    return MembersInjectors.injectMembers(
        findPresenterMembersInjector, new FindPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<FindPresenter> create(
      MembersInjector<FindPresenter> findPresenterMembersInjector,
      Provider<FindContract.IFindModel> modelProvider,
      Provider<FindContract.IFindView> viewProvider) {
    return new FindPresenter_Factory(findPresenterMembersInjector, modelProvider, viewProvider);
  }
}
