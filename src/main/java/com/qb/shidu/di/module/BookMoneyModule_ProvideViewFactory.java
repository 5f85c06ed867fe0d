package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.BookMoneyContract;

import d.a.e_2;
import d.a.k;

/**
 * Hands out the view held by BookMoneyModule.
 */
public final class BookMoneyModule_ProvideViewFactory implements e_2<BookMoneyContract.IBookMoneyView> {
  private final BookMoneyModule module;

  public BookMoneyModule_ProvideViewFactory(BookMoneyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BookMoneyContract.IBookMoneyView get() {
    // Fails here if the module was built with a null view. The same view is returned on every
    // call.
    return k.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<BookMoneyContract.IBookMoneyView> create(BookMoneyModule module) {
    return new BookMoneyModule_ProvideViewFactory(module);
  }
}
