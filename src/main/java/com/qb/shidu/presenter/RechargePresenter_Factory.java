package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.RechargeContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * Builds a RechargePresenter from its model and view providers, then runs member injection on it.
 */
public final class RechargePresenter_Factory implements e_2<RechargePresenter> {
    private final g_2<RechargePresenter> rechargePresenterMembersInjector;

    private final Provider<RechargeContract.IRechargeModel> modelProvider;

    private final Provider<RechargeContract.IRechargeView> viewProvider;

    public RechargePresenter_Factory(
            g_2<RechargePresenter> rechargePresenterMembersInjector,
            Provider<RechargeContract.IRechargeModel> modelProvider,
            Provider<RechargeContract.IRechargeView> viewProvider) {
        // These null checks only take effect when assertions are enabled. With assertions off, a
        // null is kept and fails later, in get().
        assert rechargePresenterMembersInjector != null;
        this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public RechargePresenter get() {
        // A new presenter is created and injected on every call. The providers are called model
        // first, then view.
        return j.injectMembers(
        rechargePresenterMembersInjector, new RechargePresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Static factory that does the same thing as the constructor.
     */
    public static e_2<RechargePresenter> create(
            g_2<RechargePresenter> rechargePresenterMembersInjector,
            Provider<RechargeContract.IRechargeModel> modelProvider,
            Provider<RechargeContract.IRechargeView> viewProvider) {
        return new RechargePresenter_Factory(rechargePresenterMembersInjector, modelProvider, viewProvider);
    }
}
