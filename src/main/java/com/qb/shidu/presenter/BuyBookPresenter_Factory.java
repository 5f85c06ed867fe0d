/*
 * Produces BuyBookPresenter instances for injection. get() resolves the model and view providers
 * at call time, constructs a presenter and runs members injection on it. No instance is kept, so
 * repeated get() calls give distinct presenters; the static create method just calls the
 * constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.BuyBookContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyBookPresenter_Factory implements Factory<BuyBookPresenter> {
  /**
   * Used on each presenter right after construction.
   */
  private final MembersInjector<BuyBookPresenter> buyBookPresenterMembersInjector;

  private final Provider<BuyBookContract.IBuyBookModel> modelProvider;

  private final Provider<BuyBookContract.IBuyBookView> viewProvider;

  public BuyBookPresenter_Factory(
      MembersInjector<BuyBookPresenter> buyBookPresenterMembersInjector,
      Provider<BuyBookContract.IBuyBookModel> modelProvider,
      Provider<BuyBookContract.IBuyBookView> viewProvider) {
    // A null argument passes silently when assertions are disabled, and then surfaces as a failure
    // inside get().
    assert buyBookPresenterMembersInjector != null;
    this.buyBookPresenterMembersInjector = buyBookPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuyBookPresenter get() {
    // The constructor runs first; injectMembers then returns that same object.
    return MembersInjectors.injectMembers(
        buyBookPresenterMembersInjector,
        new BuyBookPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<BuyBookPresenter> create(
      MembersInjector<BuyBookPresenter> buyBookPresenterMembersInjector,
      Provider<BuyBookContract.IBuyBookModel> modelProvider,
      Provider<BuyBookContract.IBuyBookView> viewProvider) {
    return new BuyBookPresenter_Factory(buyBookPresenterMembersInjector, modelProvider, viewProvider);
  }
}
