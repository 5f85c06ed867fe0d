package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.SpecialContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * SpecialPresenter 工厂类
 *
 */
public final class SpecialPresenter_Factory implements e_2<SpecialPresenter> {
  /**
   * Injector run on each SpecialPresenter after construction.
   */
  private final g_2<SpecialPresenter> specialPresenterMembersInjector;
  private final Provider<SpecialContract.ISpecialModel> modelProvider;

  private final Provider<SpecialContract.ISpecialView> viewProvider;

  public SpecialPresenter_Factory(
          g_2<SpecialPresenter> specialPresenterMembersInjector,
          Provider<SpecialContract.ISpecialModel> modelProvider,
          Provider<SpecialContract.ISpecialView> viewProvider) {
    // Active only with assertions enabled; with them disabled, a null argument fails later, in
    // get().
    assert specialPresenterMembersInjector != null;
    this.specialPresenterMembersInjector = specialPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpecialPresenter get() {
    // Each call yields a new presenter, with the model supplied before the view and members
    // injected afterwards.
    return j.injectMembers(specialPresenterMembersInjector, new SpecialPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<SpecialPresenter> create(
      g_2<SpecialPresenter> specialPresenterMembersInjector,
      Provider<SpecialContract.ISpecialModel> modelProvider,
      Provider<SpecialContract.ISpecialView> viewProvider) {
    // Static factory that hides the concrete type behind e_2.
    return new SpecialPresenter_Factory(specialPresenterMembersInjector, modelProvider, viewProvider);
  }
}
