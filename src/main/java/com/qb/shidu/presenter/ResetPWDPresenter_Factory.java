/*
 * Dagger factory for ResetPWDPresenter. On each get() it asks the two providers for a model and a
 * view, and constructs a new presenter with them. It then runs the members injector on that
 * presenter and returns it. Field injection therefore always follows the constructor.
 */
package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.ResetPWDContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ResetPWDPresenter 工厂类
 *
 */
public final class ResetPWDPresenter_Factory implements Factory<ResetPWDPresenter> {
  /**
   * This is applied to every instance after construction and is never skipped.
   */
  private final MembersInjector<ResetPWDPresenter> resetPWDPresenterMembersInjector;
  private final Provider<ResetPWDContract.IResetPWDModel> modelProvider;

  private final Provider<ResetPWDContract.IResetPWDView> viewProvider;

  public ResetPWDPresenter_Factory(
          MembersInjector<ResetPWDPresenter> resetPWDPresenterMembersInjector,
          Provider<ResetPWDContract.IResetPWDModel> modelProvider,
          Provider<ResetPWDContract.IResetPWDView> viewProvider) {
    // These null checks depend on the JVM's assertion flag and are inactive by default.
    assert resetPWDPresenterMembersInjector != null;
    this.resetPWDPresenterMembersInjector = resetPWDPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ResetPWDPresenter get() {
    // This builds a fresh presenter per call. Both providers are queried again each time rather
    // than their results being reused.
    return MembersInjectors.injectMembers(resetPWDPresenterMembersInjector, new ResetPWDPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ResetPWDPresenter> create(
      MembersInjector<ResetPWDPresenter> resetPWDPresenterMembersInjector,
      Provider<ResetPWDContract.IResetPWDModel> modelProvider,
      Provider<ResetPWDContract.IResetPWDView> viewProvider) {
    // Static factory method returning the Factory interface, equivalent to calling the constructor
    // directly.
    return new ResetPWDPresenter_Factory(resetPWDPresenterMembersInjector, modelProvider, viewProvider);
  }
}
