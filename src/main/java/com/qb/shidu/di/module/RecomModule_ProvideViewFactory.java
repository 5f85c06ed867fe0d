/*
 * Returns the IRecomView held by a RecomModule. A module constructed with null makes get() throw
 * NullPointerException with this message instead of injecting null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.RecomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecomModule_ProvideViewFactory implements Factory<RecomContract.IRecomView> {
    private final RecomModule module;

    public RecomModule_ProvideViewFactory(RecomModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails on get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RecomContract.IRecomView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecomContract.IRecomView> create(RecomModule module) {
        return new RecomModule_ProvideViewFactory(module);
    }
}
