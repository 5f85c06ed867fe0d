package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.BookMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view kept in a BookMoneyModule and refuses to pass on null.
 */
public final class BookMoneyModule_ProvideViewFactory implements Factory<BookMoneyContract.IBookMoneyView> {
  private final BookMoneyModule module;

  public BookMoneyModule_ProvideViewFactory(BookMoneyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BookMoneyContract.IBookMoneyView get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below, so the failure shows up here rather than later where the view is used.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookMoneyContract.IBookMoneyView> create(BookMoneyModule module) {
    return new BookMoneyModule_ProvideViewFactory(module);
  }
}
