/*
 * Dagger factory for ChargeRecordPresenter. Each get() asks the providers for a model and a view,
 * constructs the presenter with them, then runs the members injector on that instance and returns
 * it, with no caching between calls.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ChargeRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChargeRecordPresenter_Factory implements Factory<ChargeRecordPresenter> {
  private final MembersInjector<ChargeRecordPresenter> chargeRecordPresenterMembersInjector;

  private final Provider<ChargeRecordContract.IChargeRecordModel> modelProvider;

  private final Provider<ChargeRecordContract.IChargeRecordView> viewProvider;

  public ChargeRecordPresenter_Factory(
      MembersInjector<ChargeRecordPresenter> chargeRecordPresenterMembersInjector,
      Provider<ChargeRecordContract.IChargeRecordModel> modelProvider,
      Provider<ChargeRecordContract.IChargeRecordView> viewProvider) {
    // The asserts guard against null only when the JVM runs with assertions on; otherwise a null
    // is stored here and surfaces at get().
    assert chargeRecordPresenterMembersInjector != null;
    this.chargeRecordPresenterMembersInjector = chargeRecordPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChargeRecordPresenter get() {
    return MembersInjectors.injectMembers(
        chargeRecordPresenterMembersInjector,
        new ChargeRecordPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor; it adds nothing beyond calling it with
   * the same three arguments.
   */
  public static Factory<ChargeRecordPresenter> create(
      MembersInjector<ChargeRecordPresenter> chargeRecordPresenterMembersInjector,
      Provider<ChargeRecordContract.IChargeRecordModel> modelProvider,
      Provider<ChargeRecordContract.IChargeRecordView> viewProvider) {
    return new ChargeRecordPresenter_Factory(
        chargeRecordPresenterMembersInjector, modelProvider, viewProvider);
  }
}
