/*
 * Makes RechargePresenter objects for Dagger. It stores a members injector and providers for the
 * model and the view. get builds the presenter from one model and one view taken from the
 * providers, then runs it through the members injector. create is the static way to build the
 * factory from those three arguments.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
    private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

    private final Provider<RechargeContract.IRechargeModel> modelProvider;

    private final Provider<RechargeContract.IRechargeView> viewProvider;

    public RechargePresenter_Factory(
            MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
            Provider<RechargeContract.IRechargeModel> modelProvider,
            Provider<RechargeContract.IRechargeView> viewProvider) {
        // Only evaluated when assertions are enabled; without them a null argument is stored and
        // breaks get later.
        assert rechargePresenterMembersInjector != null;
        this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public RechargePresenter get() {
        return MembersInjectors.injectMembers(
        rechargePresenterMembersInjector, new RechargePresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<RechargePresenter> create(
            MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
            Provider<RechargeContract.IRechargeModel> modelProvider,
            Provider<RechargeContract.IRechargeView> viewProvider) {
        return new RechargePresenter_Factory(rechargePresenterMembersInjector, modelProvider, viewProvider);
    }
}
