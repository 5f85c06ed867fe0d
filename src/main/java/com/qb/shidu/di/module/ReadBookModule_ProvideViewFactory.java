/*
 * Returns the IReadBookView held by a ReadBookModule. A module built with null makes get() throw
 * NullPointerException with this message instead of handing null onward.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.ReadBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadBookModule_ProvideViewFactory implements Factory<ReadBookContract.IReadBookView> {
    private final ReadBookModule module;

    public ReadBookModule_ProvideViewFactory(ReadBookModule module) {
        // Checked only when assertions are on; otherwise a null module fails on get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ReadBookContract.IReadBookView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReadBookContract.IReadBookView> create(ReadBookModule module) {
        return new ReadBookModule_ProvideViewFactory(module);
    }
}
