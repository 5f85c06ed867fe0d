/*
 * Returns the IPlanView held by a PlanModule. A module constructed with null makes get() throw
 * NullPointerException with this message instead of injecting null.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.PlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanModule_ProvideViewFactory implements Factory<PlanContract.IPlanView> {
    private final PlanModule module;

    public PlanModule_ProvideViewFactory(PlanModule module) {
        // Enforced only when assertions are enabled; otherwise a null module fails on get().
        assert module != null;
        this.module = module;
    }

    @Override
    public PlanContract.IPlanView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlanContract.IPlanView> create(PlanModule module) {
        return new PlanModule_ProvideViewFactory(module);
    }
}
