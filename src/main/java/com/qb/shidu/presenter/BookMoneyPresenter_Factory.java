/*
 * Creates BookMoneyPresenter objects on demand. Each get() call asks the model provider and the
 * view provider for fresh values, constructs a new presenter from them and passes it through the
 * members injector before returning it. Nothing is cached here; create only wraps the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.BookMoneyContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMoneyPresenter_Factory implements Factory<BookMoneyPresenter> {
  /**
   * Run on every new presenter once construction has finished.
   */
  private final MembersInjector<BookMoneyPresenter> bookMoneyPresenterMembersInjector;

  private final Provider<BookMoneyContract.IBookMoneyModel> modelProvider;

  private final Provider<BookMoneyContract.IBookMoneyView> viewProvider;

  public BookMoneyPresenter_Factory(
      MembersInjector<BookMoneyPresenter> bookMoneyPresenterMembersInjector,
      Provider<BookMoneyContract.IBookMoneyModel> modelProvider,
      Provider<BookMoneyContract.IBookMoneyView> viewProvider) {
    // Java asserts are skipped unless assertions are enabled, so in that case a null provider is
    // only noticed when get() is called.
    assert bookMoneyPresenterMembersInjector != null;
    this.bookMoneyPresenterMembersInjector = bookMoneyPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BookMoneyPresenter get() {
    // Construction happens first and injection second; the returned object is the one just
    // constructed.
    return MembersInjectors.injectMembers(
        bookMoneyPresenterMembersInjector,
        new BookMoneyPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<BookMoneyPresenter> create(
      MembersInjector<BookMoneyPresenter> bookMoneyPresenterMembersInjector,
      Provider<BookMoneyContract.IBookMoneyModel> modelProvider,
      Provider<BookMoneyContract.IBookMoneyView> viewProvider) {
    return new BookMoneyPresenter_Factory(
        bookMoneyPresenterMembersInjector, modelProvider, viewProvider);
  }
}
