/*
 * Returns the IMainView stored in a MainModule. Because provideView just returns the constructor
 * argument, a MainModule built with null makes every get() throw NullPointerException.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.IMainView> {
    private final MainModule module;

    public MainModule_ProvideViewFactory(MainModule module) {
        // Enforced only under -ea; without it a null module fails at get() instead.
        assert module != null;
        this.module = module;
    }

    @Override
    public MainContract.IMainView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainContract.IMainView> create(MainModule module) {
        return new MainModule_ProvideViewFactory(module);
    }
}
