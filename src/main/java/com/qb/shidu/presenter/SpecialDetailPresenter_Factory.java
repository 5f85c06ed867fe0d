package com.qb.shidu.presenter;

import com.qb.shidu.presenter.contract.SpecialDetailContract;

import d.a.e_2;
import d.a.j;
import d.g_2;

import javax.inject.Provider;

/**
 * SpecialDetailPresenter 工厂类
 *
 */
public final class SpecialDetailPresenter_Factory implements e_2<SpecialDetailPresenter> {
  /**
   * Injector applied to each new SpecialDetailPresenter after the constructor runs, so injected
   * members are not yet set inside the constructor.
   */
  private final g_2<SpecialDetailPresenter> specialDetailPresenterMembersInjector;
  private final Provider<SpecialDetailContract.ISpecialDetailModel> modelProvider;

  private final Provider<SpecialDetailContract.ISpecialDetailView> viewProvider;

  public SpecialDetailPresenter_Factory(
          g_2<SpecialDetailPresenter> specialDetailPresenterMembersInjector,
          Provider<SpecialDetailContract.ISpecialDetailModel> modelProvider,
          Provider<SpecialDetailContract.ISpecialDetailView> viewProvider) {
    // These asserts only run when assertions are enabled; otherwise nulls go unnoticed until get()
    // calls the provider.
    assert specialDetailPresenterMembersInjector != null;
    this.specialDetailPresenterMembersInjector = specialDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpecialDetailPresenter get() {
    // Creates a separate presenter on every call; the model is taken before the view, and
    // injection finishes before the presenter is returned.
    return j.injectMembers(specialDetailPresenterMembersInjector, new SpecialDetailPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static e_2<SpecialDetailPresenter> create(
      g_2<SpecialDetailPresenter> specialDetailPresenterMembersInjector,
      Provider<SpecialDetailContract.ISpecialDetailModel> modelProvider,
      Provider<SpecialDetailContract.ISpecialDetailView> viewProvider) {
    // Static creation helper returning the factory as e_2.
    return new SpecialDetailPresenter_Factory(specialDetailPresenterMembersInjector, modelProvider, viewProvider);
  }
}
