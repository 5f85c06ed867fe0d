package com.qb.shidu.di.module;

import com.qb.shidu.presenter.contract.RechargeContract;

import d.a.e_2;
import d.a.k;

/**
 * Returns the view held by the recharge module, checked against null on every call.
 */
public final class RechargeModule_ProvideViewFactory implements e_2<RechargeContract.IRechargeView> {
    private final RechargeModule module;

    public RechargeModule_ProvideViewFactory(RechargeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RechargeContract.IRechargeView get() {
        // Fails at this point if RechargeModule was built with a null view.
        return k.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static e_2<RechargeContract.IRechargeView> create(RechargeModule module) {
        return new RechargeModule_ProvideViewFactory(module);
    }
}
