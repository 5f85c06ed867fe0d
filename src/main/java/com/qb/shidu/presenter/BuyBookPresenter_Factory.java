package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.BuyBookContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Factory for BuyBookPresenter, the constructor takes model and view, then member injection runs
 * on the result.
 */
public final class BuyBookPresenter_Factory implements e_2<BuyBookPresenter> {
  private final g_2<BuyBookPresenter> buyBookPresenterMembersInjector;

  private final Provider<BuyBookContract.IBuyBookModel> modelProvider;

  private final Provider<BuyBookContract.IBuyBookView> viewProvider;

  public BuyBookPresenter_Factory(
      g_2<BuyBookPresenter> buyBookPresenterMembersInjector,
      Provider<BuyBookContract.IBuyBookModel> modelProvider,
      Provider<BuyBookContract.IBuyBookView> viewProvider) {
    // Assertions are skipped unless enabled, so these checks do not always stop a null provider.
    assert buyBookPresenterMembersInjector != null;
    this.buyBookPresenterMembersInjector = buyBookPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuyBookPresenter get() {
    // Nothing is cached, each call builds a new presenter from fresh provider values.
    return j.injectMembers(
        buyBookPresenterMembersInjector,
        new BuyBookPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<BuyBookPresenter> create(
      g_2<BuyBookPresenter> buyBookPresenterMembersInjector,
      Provider<BuyBookContract.IBuyBookModel> modelProvider,
      Provider<BuyBookContract.IBuyBookView> viewProvider) {
    return new BuyBookPresenter_Factory(buyBookPresenterMembersInjector, modelProvider, viewProvider);
  }
}
