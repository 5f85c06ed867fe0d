/*
 * Exposes the IMeView held by a MeModule, turning a null view into a NullPointerException with the
 * message below instead of injecting null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideViewFactory implements Factory<MeContract.IMeView> {
    private final MeModule module;

    public MeModule_ProvideViewFactory(MeModule module) {
        // Checked only under -ea; otherwise a null module fails on get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MeContract.IMeView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeContract.IMeView> create(MeModule module) {
        return new MeModule_ProvideViewFactory(module);
    }
}
