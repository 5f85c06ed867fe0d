/*
 * Returns the IRechargeView stored in a RechargeModule. Since provideView returns the constructor
 * argument unchanged, a module built with null makes get() throw NullPointerException with the
 * message below.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeModule_ProvideViewFactory implements Factory<RechargeContract.IRechargeView> {
    private final RechargeModule module;

    public RechargeModule_ProvideViewFactory(RechargeModule module) {
        // Active only under -ea; without it a null module is kept and fails at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RechargeContract.IRechargeView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RechargeContract.IRechargeView> create(RechargeModule module) {
        return new RechargeModule_ProvideViewFactory(module);
    }
}
